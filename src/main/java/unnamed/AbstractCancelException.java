/*
 * Cancellation exception that avoids the usual stack walk: fillInStackTrace installs a fixed trace
 * chosen by kind and returns this exception.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public abstract class AbstractCancelException extends CancellationException {
    // The fixed trace: empty, as coroutine cancellations carry no stack.
    private static final StackTraceElement[] EMPTY_STACK = new StackTraceElement[0];

    public final byte kind;

    public AbstractCancelException(String message, byte classId) {
        super(message);
        this.kind = classId;
    }

    @Override
    public final Throwable fillInStackTrace() {
        // Kinds 0, 1 and every other kind (once three separate constants) all install the empty
        // trace.
        switch (this.kind) {
            case 0:
                setStackTrace(EMPTY_STACK);
                break;
            case 1:
                setStackTrace(EMPTY_STACK);
                break;
            default:
                setStackTrace(EMPTY_STACK);
                break;
        }
        return this;
    }
}
