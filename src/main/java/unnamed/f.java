/*
 * A bound reference to a view model's method (Kotlin's FunctionReferenceImpl, as `model::method`
 * compiles) under its obfuscated name, a function without arguments; the kind byte picks the
 * method: 27 is the detail view model's toggleFavorite.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class f extends FunctionReferenceImpl implements ab1 {
    private final byte kind;

    public f(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object b() {
        switch (kind) {
            default:
                ((ar3) getBoundReceiver()).toggleFavorite();
                return Unit.INSTANCE;
        }
    }
}
