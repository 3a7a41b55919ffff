/*
 * Stores the value given to s and sets label's top bit. It then returns owner.j(0L, null, this),
 * passing itself back in.
 */
package unnamed;

public final class ResultContinuation extends cd0 {

    public final h34 owner;
    public int label;
    public Object result;

    public ResultContinuation(final h34 owner, final cd0 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object s(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.j(0L, null, this);
    }
}
