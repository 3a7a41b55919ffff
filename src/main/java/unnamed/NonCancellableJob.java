/*
 * A shared singleton job that is permanently active and cannot be cancelled. Status checks always
 * report active and not cancelled, and cancel does nothing. Child and completion registrations
 * return NoOpHandle.instance without storing the handler, so this class never calls any handler
 * back.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.concurrent.CancellationException;

public final class NonCancellableJob extends ContextElementBase implements SessionKey {
    public static final NonCancellableJob instance = new NonCancellableJob(WindowBoundsType.BOUNDS_TYPE_27);

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    @Override
    public final boolean start() {
        return false;
    }

    @Override
    public final ObjectNode attachChild(SentinelNode child) {
        return NoOpHandle.instance;
    }

    @Override
    public final void cancel(CancellationException cause) {
    }

    /**
     * No cancellation ever happens, so there is no cause to return and this always throws
     * IllegalStateException.
     */
    @Override
    public final CancellationException getCancellationException() {
        throw new IllegalStateException("This job is always active");
    }

    /**
     * Joining would wait for a completion that never arrives, so this throws
     * UnsupportedOperationException at once.
     */
    @Override
    public final Object join(ContinuationBase continuation) {
        throw new UnsupportedOperationException("This job is always active");
    }

    @Override
    public final ReleaseHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, CompletionCallback handler) {
        return NoOpHandle.instance;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "NonCancellable";
    }

    @Override
    public final ReleaseHandle invokeOnCompletion(Function1 handler) {
        return NoOpHandle.instance;
    }

    public NonCancellableJob(ContextKey key) {
        super(key);
    }
}
