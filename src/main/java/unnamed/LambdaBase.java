/*
 * The base of a compiled Kotlin lambda (kotlin.jvm.internal.Lambda) with its arity.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public abstract class LambdaBase extends Lambda {
    public LambdaBase(int arity) {
        super(arity);
    }
}
