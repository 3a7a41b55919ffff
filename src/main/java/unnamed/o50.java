/*
 * Colour helpers under an obfuscated name: b the opaque black; b(color, alpha) the colour with
 * another alpha (ColorUtils.copy).
 */
package unnamed;

public final class o50 {
    public static final long b = ColorUtils.BLACK;

    private o50() {
    }

    public static long b(long color, float alpha) {
        return ColorUtils.copy(color, alpha);
    }
}
