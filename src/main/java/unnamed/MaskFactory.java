/*
 * A new empty PathHandle, and the failure of a rectangle check.
 */
package unnamed;

public final class MaskFactory {
    private MaskFactory() {
    }

    public static PathHandle newPath() {
        return new PathHandle();
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
