/*
 * A switched click the PIN pad builds; the one kind met, 13, is the pad's 0 key (a
 * DigitClickAction with the digit 0).
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MultiAction extends DigitClickAction {
    public MultiAction(Function0 onDigitClick, Function1 onPinComplete, MutableStateValue pin, byte kind) {
        super(digitOf(kind), onDigitClick, onPinComplete, pin);
    }

    private static char digitOf(byte kind) {
        if (kind != 13) {
            throw new IllegalArgumentException("kind " + kind);
        }
        return '0';
    }
}
