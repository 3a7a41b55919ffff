/*
 * A route's navigation callback with one argument over its EventHandler (kind 1: the settings'
 * playlist, opening its form by id). ViewModelContentLambda names it EventCallback, a name the
 * player's analytics event holds here.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NavEventCallback implements Function1 {
    private final EventHandler handler;
    private final byte kind;

    public NavEventCallback(EventHandler handler, byte kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object id) {
        handler.navigateTo("settings/playlist?id=" + id);
        return Unit.INSTANCE;
    }
}
