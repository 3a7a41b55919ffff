/*
 * Runs one of two parental-PIN outcomes against shared UI state holders, chosen by the mode byte
 * given at construction. Both branches first clear pinField. Mode 0 hands the flag, error and
 * message holders to SqlExecutor.execute with RemovalPolicy.CURRENT_FOR_REMOVE, while the other
 * mode writes the success state directly.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import biz.smartview.tv.R;

public final class ParentalPinSetter implements Function0 {
    public final byte mode;
    public final MutableStateValue pinField;
    public final MutableStateValue pinSetFlag;
    public final MutableStateValue pinError;
    public final MutableStateValue pinMessage;

    public ParentalPinSetter(MutableStateValue pinField, MutableStateValue pinSet, MutableStateValue pinError, MutableStateValue pinMessage, byte mode) {
        this.mode = mode;
        this.pinField = pinField;
        this.pinSetFlag = pinSet;
        this.pinError = pinError;
        this.pinMessage = pinMessage;
    }

    // Mode 0 starts removal of the current PIN; any other mode reports a newly set PIN.
    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.pinField.setValue(null);
                SqlExecutor.execute(this.pinSetFlag, this.pinError, this.pinMessage, RemovalPolicy.CURRENT_FOR_REMOVE);
                return Unit.INSTANCE;
            default:
                this.pinField.setValue(null);
                // Success state: the flag becomes true, the error is cleared, and the message
                // holder receives the string resource id for the set-PIN text rather than the text
                // itself.
                this.pinSetFlag.setValue(true);
                this.pinError.setValue(null);
                this.pinMessage.setValue(R.string.parental_pin_set);
                return Unit.INSTANCE;
        }
    }
}
