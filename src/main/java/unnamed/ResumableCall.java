/*
 * Lets a suspended CallDispatcher call be resumed later. invokeSuspend records the resume value in
 * input and sets the sign bit of flags. It then re-enters dispatch with this same object, so
 * everything needed to continue must be held in these fields. The flag is set here and never
 * cleared.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Continuation that stores the resume value and re-enters
 * {@link CallDispatcher#dispatch(ContinuationBase)}.
 */
public final class ResumableCall extends ContinuationBase {

    public CallTarget target;

    /** The dispatcher that is re-entered on resume. */
    public final CallDispatcher owner;

    /** The value this continuation was resumed with. */
    public Object input;

    /** State flags; the sign bit marks that the continuation was resumed. */
    public int flags;

    /**
     * Construct a call wrapper.
     *
     * @param owner    the dispatcher to re-enter
     * @param delegate the continuation to chain
     */
    public ResumableCall(CallDispatcher owner, ContinuationBase delegate) {
        super(delegate);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.input = arg;
        this.flags |= Integer.MIN_VALUE; // mark as resumed
        return this.owner.dispatch(this);
    }
}
