/*
 * A coroutine's request for the next frame in a frame clock of kind 1 (as compose-runtime's
 * BroadcastFrameClock keeps its awaiters): at the frame it resumes continuation with onFrame's
 * result for the frame time; cancel takes it out of the requests it waits in.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuation;

public final class FrameRequest {
    public CancellableContinuation continuation;
    public Function1 onFrame;
    FrameRequests owner;

    public final void resume(long frameTimeNanos) {
        Object result;
        try {
            result = onFrame.invoke(frameTimeNanos);
        } catch (Throwable failure) {
            result = ResultKt.createFailure(failure);
        }
        continuation.resumeWith(result);
    }

    public final void cancel() {
        FrameRequests requests = owner;
        if (requests != null) {
            requests.remove(this);
        }
    }
}
