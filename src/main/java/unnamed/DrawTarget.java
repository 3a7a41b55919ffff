/*
 * Renderer stand-in (a renderer is not rebuilt): a draw scope that draws lines. prepare readies
 * it before drawing (compose-ui's drawContent of the layer below); drawLine takes the brush, the
 * two end points (packed float pairs), the stroke width and a path effect. Nothing is drawn.
 */
package unnamed;

public interface DrawTarget {
    void prepare();

    void drawLine(Brush brush, long start, long end, float strokeWidth, ContextRunner pathEffect);
}
