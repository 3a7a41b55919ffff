/*
 * Kotlin's check failure under its obfuscated name: c throws an IllegalStateException with the
 * message, as check(false) { message } does.
 */
package unnamed;

public final class mt1 {
    private mt1() {
    }

    public static void c(String message) {
        throw new IllegalStateException(message);
    }
}
