/*
 * A colour filter that tints with one colour in a blend mode (compose's BlendMode values: 5 is
 * source-in).
 */
package unnamed;

public final class Shadow {
    public final long color;
    public final int blendMode;

    public Shadow(long color, int blendMode) {
        this.color = color;
        this.blendMode = blendMode;
    }
}
