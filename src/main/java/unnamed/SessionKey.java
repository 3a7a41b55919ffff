/*
 * A job as the app's job copies see it (kotlinx's Job): whether it is active or cancelled,
 * starting it, attaching a child, cancelling, joining and completion handlers. NonCancellableJob
 * is one; a SentinelNode attaches itself to its parent job through attachChild.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.jvm.functions.Function1;

public interface SessionKey {
    boolean isActive();

    boolean isCancelled();

    boolean start();

    ObjectNode attachChild(SentinelNode child);

    void cancel(CancellationException cause);

    CancellationException getCancellationException();

    Object join(ContinuationBase continuation);

    ReleaseHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, CompletionCallback handler);

    ReleaseHandle invokeOnCompletion(Function1 handler);
}
