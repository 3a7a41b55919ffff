/*
 * A bound function reference to a method without parameters (the list view model's retry,
 * onPinInput, cancelPin) as a no-argument callback (ab1): b() calls it on the receiver, as
 * NullaryMethodRef does for the home.
 */
package unnamed;

public final class NoArgFunctionRef extends FunctionRef implements ab1 {
    public NoArgFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }

    @Override
    public Object b() {
        return invoke();
    }
}
