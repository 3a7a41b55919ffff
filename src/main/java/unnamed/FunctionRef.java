/*
 * A Kotlin function reference bound to a receiver (owner class, name and JVM signature kept for
 * reflection), as the compiler makes for `receiver::function`. The byte is the builder's tag.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class FunctionRef extends FunctionReferenceImpl {
    public FunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
