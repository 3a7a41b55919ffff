/*
 * Precondition failures under an obfuscated name: a fails with the message
 * (IllegalStateException).
 */
package unnamed;

public final class it1 {
    private it1() {
    }

    public static void a(String message) {
        throw new IllegalStateException(message);
    }
}
