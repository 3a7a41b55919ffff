/*
 * The PIN pad's key handler: a digit key of the remote or keyboard enters its digit as the pad's
 * keys do (DigitClickAction), and the delete key drops the last one (DeleteDigitAction). Other
 * keys, and key releases, are left to the focused key and the focus moves.
 */
package unnamed;

import android.view.KeyEvent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PinKeyHandler implements Function1 {
    public final Function0 onDigitClick;
    public final Function1 onPinComplete;
    public final MutableStateValue pin;

    public PinKeyHandler(Function0 onDigitClick, Function1 onPinComplete, MutableStateValue pin) {
        this.onDigitClick = onDigitClick;
        this.onPinComplete = onPinComplete;
        this.pin = pin;
    }

    @Override
    public Object invoke(Object wrapper) {
        KeyEvent event = ((KeyEventWrapper) wrapper).event;
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        int code = event.getKeyCode();
        if (code >= KeyEvent.KEYCODE_0 && code <= KeyEvent.KEYCODE_9) {
            DigitClickAction.press((char) ('0' + code - KeyEvent.KEYCODE_0), onDigitClick, onPinComplete, pin);
            return true;
        }
        if (code >= KeyEvent.KEYCODE_NUMPAD_0 && code <= KeyEvent.KEYCODE_NUMPAD_9) {
            DigitClickAction.press((char) ('0' + code - KeyEvent.KEYCODE_NUMPAD_0), onDigitClick, onPinComplete, pin);
            return true;
        }
        if (code == KeyEvent.KEYCODE_DEL) {
            new DeleteDigitAction(pin).invoke();
            return true;
        }
        return false;
    }
}
