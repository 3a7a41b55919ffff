/*
 * The hover state of a cascade of menus: the handler its delayed steps run on (each posted with
 * its menu as the token) and the menus showing, outermost first.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class HandlerHolder {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final List showingMenus = new ArrayList();
}
