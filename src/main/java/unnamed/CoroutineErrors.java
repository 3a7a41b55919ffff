/*
 * Throws the errors that the decompiled code raises through a call followed by an unreachable
 * return (Kotlin's error(...)).
 */
package unnamed;

public final class CoroutineErrors {
    private CoroutineErrors() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    // A failed argument check (Kotlin's require), with its message.
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalArgument(String message) {
        fail(message);
    }

    public static void reportError(String message) {
        illegalState(message);
    }

    // A request the code does not support (Kotlin's error(...), as the lazy layouts raise it).
    public static void failUnsupported(String message) {
        illegalState(message);
    }

    // Code the compiler knows cannot be reached (DispatchLambda kind 6 without registry or parent).
    public static void unreachable(String message) {
        throw new IllegalStateException(message);
    }
}
