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
}
