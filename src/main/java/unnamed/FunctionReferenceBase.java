/*
 * Base of the app's unbound function references (`Owner::function`): Kotlin's function reference
 * with the owner class, name and JVM signature kept for reflection; subclasses give invoke.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

public abstract class FunctionReferenceBase extends FunctionReferenceImpl {
    public FunctionReferenceBase(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
