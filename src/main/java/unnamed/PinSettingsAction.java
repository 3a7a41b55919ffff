/*
 * The parental menu's first button: clears the last message, then opens the PIN pad at the step
 * the lock asks for (SqlExecutor): a new code while none is set, the current code to unlock while
 * locked, the current code to change it once unlocked.
 */
package unnamed;

import kotlin.Unit;

public final class PinSettingsAction implements ab1 {
    private final MutableStateValue message;
    private final MutableStateValue pinSet;
    private final MutableStateValue unlocked;
    private final MutableStateValue step;
    private final MutableStateValue entry;
    private final MutableStateValue error;

    public PinSettingsAction(MutableStateValue message, MutableStateValue pinSet, MutableStateValue unlocked, MutableStateValue step,
            MutableStateValue entry, MutableStateValue error, byte kind) {
        this.message = message;
        this.pinSet = pinSet;
        this.unlocked = unlocked;
        this.step = step;
        this.entry = entry;
        this.error = error;
    }

    @Override
    public Object b() {
        message.setValue(null);
        SqlExecutor.execute(step, entry, error, !(Boolean) pinSet.getValue() ? RemovalPolicy.NEW_PIN
                : !(Boolean) unlocked.getValue() ? RemovalPolicy.CURRENT_FOR_UNLOCK : RemovalPolicy.CURRENT_FOR_CHANGE);
        return Unit.INSTANCE;
    }
}
