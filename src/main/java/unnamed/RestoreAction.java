/*
 * The restore half of RootScreen's saver (kind 19): a navigation controller at the saved routes.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class RestoreAction implements Function1 {
    public final Context context;
    public final byte kind;

    public RestoreAction(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object saved) {
        NavigationController controller = new NavigationController();
        controller.restoreState((List<String>) saved);
        return controller;
    }
}
