/*
 * Renderer stand-in (a renderer is not rebuilt): compose-ui's DrawScope calls with default
 * arguments, as the decompiled code calls them (a bit mask of the arguments left at their
 * default). drawLine: bit 3 (0.0 stroke width = hairline) keeps strokeWidth 0. drawShape (an
 * outline filled with a brush), drawBorder (a brush stroked around the bounds) and drawPath (a
 * path filled or stroked with a brush) and drawRoundRect (a rounded rectangle in a brush: top left,
 * size, corner radius, fill or stroke) draw nothing.
 */
package unnamed;

public final class SizeScope {
    private SizeScope() {
    }

    public static void drawLine(DrawTarget scope, Brush brush, long start, long end, float strokeWidth, ContextRunner pathEffect, int defaults) {
        scope.drawLine(brush, start, end, (defaults & 8) != 0 ? 0.0f : strokeWidth, pathEffect);
    }

    public static void drawShape(DrawScope scope, Layer shape, Brush brush, float alpha, Object style, int defaults) {
    }

    public static void drawPath(SizeScope scope, ComposePath path, Brush brush, float alpha, PathEffectHolder style, int defaults) {
    }

    public static void drawBorder(DrawScope scope, Brush brush, long topLeft, long size, float alpha, Object style, int defaults) {
    }

    public static void drawRoundRect(LayoutDrawScope scope, Brush brush, long topLeft, long size, long cornerRadius, DrawStyle style, int defaults) {
    }
}
