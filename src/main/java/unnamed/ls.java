/*
 * Renderer stand-in (a renderer is not rebuilt): a colour filter (compose-ui's
 * BlendModeColorFilter) under its obfuscated name, a packed colour and a blend mode. Nothing is
 * painted with it.
 */
package unnamed;

public final class ls {
    public final long color;
    public final int blendMode;

    public ls(long color, int blendMode) {
        this.color = color;
        this.blendMode = blendMode;
    }
}
