/*
 * A bound Kotlin function reference (`receiver::name`) whose invoke a subclass writes itself: the
 * receiver, owner class, name and JVM signature are kept for reflection (FunctionReferenceImpl).
 * ActionContinuation extends it.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

public abstract class BoundReference extends FunctionReferenceImpl {
    public BoundReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
