/*
 * A failed requirement (Kotlin's requireNotNull with a message): i throws it.
 */
package unnamed;

public final class pk {
    private pk() {
    }

    public static void i(String message) {
        CoroutineErrors.fail(message);
    }
}
