/*
 * RootScreen's initializer of its saveable state (kind 2): a new navigation controller.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class BoundAction implements Function0 {
    public final Context context;
    public final byte kind;

    public BoundAction(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new NavigationController();
    }
}
