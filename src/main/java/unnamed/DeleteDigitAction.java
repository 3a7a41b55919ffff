/*
 * Callable bound to a string state that, on each call, writes back the text with its last
 * character removed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeleteDigitAction extends FunctionReferenceBase implements Function0 {
    public DeleteDigitAction(MutableStateValue receiver) {
        super(0, PlayerUiHelpers.class, "delete",
                "PinDialog$delete(Landroidx/compose/runtime/MutableState;)V", 0);
        state = receiver;
    }

    public final MutableStateValue state;

    @Override
    public final Object invoke() {
        MutableStateValue state = this.state;
        String string = (String) state.getValue();
        string.getClass();
        int length = string.length() - 1;
        // An empty string gives index 0 rather than -1; for "123" the index is 2, the last
        // character.
        if (length < 0) length = 0;
        state.setValue(StringSearch.removeCharAt(string, length));
        return Unit.INSTANCE;
    }
}
