/*
 * Wraps a ResultSink so that resuming it also clears owner's entry in wm2.i. Most calls pass
 * straight through. resume and tryResume replace the supplied cancellation handler with one built
 * from owner and this wrapper.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class DelegatingContinuation implements ResultHandler, ContextProvider {
    public final ResultSink continuation;
    public final wm2 owner;

    @Override
    public final void invokeOnCancellation(CountedNode seg, int index) {
        continuation.invokeOnCancellation(seg, index);
    }

    @Override
    public final void completeResume(Object obj) {
        continuation.completeResume(obj);
    }

    @Override
    public final CoroutineContext getContext() {
        return continuation.context;
    }

    @Override
    public final void resumeWith(Object obj) {
        continuation.resumeWith(obj);
    }

    @Override
    public final void resume(Object obj, CancellationCallback handler) {
        lf4 unit = (lf4)obj;
        // The entry is cleared before the continuation is resumed, not after.
        wm2.i.set(owner, null);
        SegmentationManager manager = new SegmentationManager(owner, this, (byte) 18);
        continuation.resumeWithHandler(unit, manager);
    }

    @Override
    public final StringDelimiter tryResume(Object value, CancellationCallback handler) {
        lf4 unit = (lf4)value;
        MultiFunction3 f = new MultiFunction3(owner, this);
        StringDelimiter token = continuation.tryResume(unit, f);
        // A null token means the resume did not happen, so the entry is cleared only after a
        // successful attempt.
        if (token != null) {
            wm2.i.set(owner, null);
        }
        return token;
    }

    @Override
    public final boolean cancel(Throwable throwable) {
        return continuation.cancel(throwable);
    }


    public DelegatingContinuation(wm2 mutex, ResultSink resultSink) {
        this.owner = mutex;
        this.continuation = resultSink;
    }

}
