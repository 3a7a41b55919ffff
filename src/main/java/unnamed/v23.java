/*
 * The builder PlayerSetup is made from: the context (a), the looper its listeners are called on
 * (b), the media source factory (c), the enabled flag (d), the listeners' iteration-finished event
 * (e), the release timeout in milliseconds (g, C.TIME_UNSET for none) and the clock (h).
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import androidx.media3.common.C;

public final class v23 {
    public Context a;
    public Looper b;
    public y23 c;
    public boolean d;
    public l34 e;
    public long g = C.TIME_UNSET;
    public wi4 h;
}
