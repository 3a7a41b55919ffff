/*
 * Cancellation exception that avoids the usual stack walk: fillInStackTrace installs a fixed trace
 * chosen by kind and returns this exception.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public abstract class AbstractCancelException extends CancellationException {
    public final byte kind;

    public AbstractCancelException(String message, byte classId) {
        super(message);
        this.kind = classId;
    }

    @Override
    public final Throwable fillInStackTrace() {
        // Kind 0 uses ChannelKeys.EMPTY_STACK, kind 1 uses ShortStacks.SHORT, and every other kind
        // uses FullStacks.FULL.
        switch (this.kind) {
            case 0:
                setStackTrace(ChannelKeys.EMPTY_STACK);
                break;
            case 1:
                setStackTrace(ShortStacks.SHORT);
                break;
            default:
                setStackTrace(FullStacks.FULL);
                break;
        }
        return this;
    }
}
