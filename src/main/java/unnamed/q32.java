/*
 * A constant a lazy layout reads (and does not use) before it chains its prefetch modifier,
 * under its obfuscated name.
 */
package unnamed;

public final class q32 {
    public static final int a = 0;

    private q32() {
    }
}
