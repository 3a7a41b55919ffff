/*
 * The bound reference `model::retry` remembered by the error page: a FunctionRef (Kotlin's bound
 * function reference, with owner, name and signature) kept in a composer slot as a LambdaHolder.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class RetryReference implements Function0, LambdaHolder {
    private final FunctionRef reference;

    public RetryReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        this.reference = new FunctionRef(arity, receiver, owner, name, signature, flags, kind);
    }

    @Override
    public Object invoke() {
        return reference.invoke();
    }
}
