/*
 * The options of a navigate call made by the navigator, by kind: each opens its screen once on
 * top (a second call while it is shown adds no entry).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class Route implements Function1 {
    public final byte kind;

    public Route(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object options) {
        ((NavigationController.Options) options).launchSingleTop = true;
        return Unit.INSTANCE;
    }
}
