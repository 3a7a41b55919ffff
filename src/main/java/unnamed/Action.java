/*
 * An action without arguments or result (a click of a home shortcut tile, an action a task
 * performs, a screen's activation action kept in a state): perform runs it; as a Function0,
 * invoke performs it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface Action extends Function0<Object> {
    void perform();

    @Override
    default Object invoke() {
        perform();
        return Unit.INSTANCE;
    }
}
