/*
 * A PIN pad key's click: adds its digit to the entered code (a string state) while fewer than four
 * are entered, tells onDigitClick, and hands the code to onPinComplete once the fourth is in. A
 * full code takes no more digits.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class DigitClickAction implements Function0 {
    public final char digit;
    public final Function0 onDigitClick;
    public final Function1 onPinComplete;
    public final MutableStateValue pin;

    public DigitClickAction(char digit, Function0 onDigitClick, Function1 onPinComplete, MutableStateValue pin) {
        this.digit = digit;
        this.onDigitClick = onDigitClick;
        this.onPinComplete = onPinComplete;
        this.pin = pin;
    }

    @Override
    public final Object invoke() {
        press(digit, onDigitClick, onPinComplete, pin);
        return Unit.INSTANCE;
    }

    static void press(char digit, Function0 onDigitClick, Function1 onPinComplete, MutableStateValue pin) {
        String entered = (String) pin.getValue();
        if (entered.length() >= 4) {
            return;
        }
        String code = entered + digit;
        pin.setValue(code);
        onDigitClick.invoke();
        if (code.length() == 4) {
            onPinComplete.invoke(code);
        }
    }
}
