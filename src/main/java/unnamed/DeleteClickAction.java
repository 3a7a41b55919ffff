/*
 * The PIN pad's delete key as PinPadContent names it: DeleteDigitAction, which drops the last
 * entered digit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DeleteClickAction implements Function0 {
    private final DeleteDigitAction delete;

    public DeleteClickAction(MutableStateValue pin) {
        delete = new DeleteDigitAction(pin);
    }

    @Override
    public Object invoke() {
        return delete.invoke();
    }
}
