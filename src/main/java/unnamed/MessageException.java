/*
 * Exception whose message can be built from a prefix plus optional details on a second line.
 */
package unnamed;

import kotlin.text.StringsKt;

/**
 * Exception that keeps its message in {@link #message}.
 */
public final class MessageException extends RuntimeException {
    public final String message;

    public MessageException(String message) {
        super(message);
        this.message = message;
    }

    /** Appends {@code details} on a new line unless it is null or blank. */
    public MessageException(String prefix, String details) {
        // Prefix "Load failed" with details "timeout" gives "Load failed\ntimeout", while null or
        // blank details leave just the prefix.
        this(prefix.concat(details != null && !StringsKt.isBlank(details)
                ? "\n".concat(details) : ""));
    }

    @Override
    public final String getMessage() {
        return message;
    }
}
