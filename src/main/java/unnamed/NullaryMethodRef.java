/*
 * A bound function reference without arguments (`receiver::name`, e.g. a view model's
 * retryImport), seen as an ab1: calling it calls the named method on the receiver (FunctionRef).
 */
package unnamed;

public final class NullaryMethodRef extends FunctionRef implements ab1, bc1 {
    public NullaryMethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }

    @Override
    public Object b() {
        return invoke();
    }
}
