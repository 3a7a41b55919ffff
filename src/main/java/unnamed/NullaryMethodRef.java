/*
 * A bound function reference without arguments under the name ScreenContentLambda gives it (the
 * playlist model's retryImport, cancelImport and dismissImportError, kinds 12 to 14): it is
 * ActionContinuation, whose kind says what it does, seen as an ab1.
 */
package unnamed;

public final class NullaryMethodRef extends FunctionRef implements ab1, bc1 {
    private final ActionContinuation action;

    public NullaryMethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
        this.action = new ActionContinuation(arity, receiver, owner, name, signature, flags, kind);
    }

    @Override
    public Object invoke() {
        return action.invoke();
    }

    @Override
    public Object b() {
        return invoke();
    }
}
