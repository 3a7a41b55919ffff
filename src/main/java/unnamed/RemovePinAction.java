/*
 * The parental menu's "remove the code" as an ab1: ParentalPinSetter mode 0 over the same states
 * (message, step, entry, error), which opens the PIN pad to confirm the current code.
 */
package unnamed;

public final class RemovePinAction implements ab1 {
    private final ParentalPinSetter setter;

    public RemovePinAction(MutableStateValue message, MutableStateValue step, MutableStateValue entry, MutableStateValue error,
            byte mode) {
        this.setter = new ParentalPinSetter(message, step, entry, error, mode);
    }

    @Override
    public Object b() {
        return setter.invoke();
    }
}
