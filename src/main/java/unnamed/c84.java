/*
 * A text style of the home rows under an obfuscated name (compose-ui-text's TextStyle): its font
 * size in sp and weight. The renderer stand-in does not draw text, so only the chosen style is
 * recorded.
 */
package unnamed;

public final class c84 {
    public final float fontSize;
    public final e91 weight;

    public c84(float fontSize, e91 weight) {
        this.fontSize = fontSize;
        this.weight = weight;
    }
}
