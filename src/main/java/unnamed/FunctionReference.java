/*
 * A bound Kotlin function reference under the name ViewModelContentLambda gives it (its
 * vm::openActivation): FunctionRef, which calls the named method on the receiver, seen as a
 * KFunction too (CallableFunction).
 */
package unnamed;

public final class FunctionReference extends FunctionRef implements CallableFunction {
    public FunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }
}
