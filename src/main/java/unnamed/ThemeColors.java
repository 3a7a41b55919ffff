/*
 * Holds one shared ColorPair: a fixed base color and that color at 40 percent alpha.
 */
package unnamed;

public abstract class ThemeColors {
    public static final ColorPair defaultContainerColor;

    static {
        long baseColor = ColorFactory.fromLong(4282550004L);
        defaultContainerColor = new ColorPair(baseColor, ColorUtils.withAlpha(baseColor, 0.4f));
    }
}
