/*
 * A bound function reference to a method taking an int and a String (the VOD grid's
 * onCardFocused(index, key)), as a two-argument callback (qb1): g(index, key) calls it on the
 * receiver.
 */
package unnamed;

public final class IntStringFunctionRef extends FunctionRef implements qb1 {
    public IntStringFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }

    @Override
    public Object g(Object index, Object key) {
        return callWith(new Object[] {index, key});
    }
}
