/*
 * Holds the saved state of a suspended Dispatcher call and resumes it. invokeSuspend stores the
 * resume value, sets the sign bit of flags and calls dispatch with this object. Progress has to be
 * carried in name, args, index, kind and depth, because the other dispatch arguments are fixed.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Continuation that stores the resume value and re-enters
 * {@link Dispatcher#dispatch(Object, int, ContinuationBase)}.
 */
public final class ResumableMethod extends ContinuationBase {

    public MethodTarget target;

    /** The dispatcher that is re-entered on resume. */
    public final Dispatcher owner;

    /** The value this continuation was resumed with. */
    public Object input;

    /**
     * name and args start as null, and index, kind and depth start at zero, until code outside
     * this class fills them in.
     */
    public String name = null;

    public String[] args = null;

    /** State flags; the sign bit marks that the continuation was resumed. */
    public int flags;

    public int index = 0;

    public byte kind = 0;

    public int depth = 0;

    /**
     * Construct a method-dispatch wrapper.
     *
     * @param owner    the dispatcher to re-enter
     * @param delegate the continuation to chain
     */
    public ResumableMethod(Dispatcher owner, ContinuationBase delegate) {
        super(delegate);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.input = arg;
        this.flags |= Integer.MIN_VALUE; // mark as resumed
        // The first two arguments are always null and 0 on resume, so this object alone carries
        // the call's state.
        return this.owner.dispatch(null, 0, this);
    }
}
