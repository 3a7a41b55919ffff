/*
 * The composition's runtime errors under an obfuscated name: a fails with the message
 * (compose-runtime's composeImmediateRuntimeError, an IllegalStateException).
 */
package unnamed;

public final class j90 {
    private j90() {
    }

    public static void a(String message) {
        throw new IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API (" + message + ").");
    }
}
