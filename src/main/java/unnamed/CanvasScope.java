/*
 * Renderer stand-in for compose-ui's CanvasDrawScope: a DrawContext (the size and canvas of its
 * params) whose draw context is read as the field drawContext and whose size as getSize().
 */
package unnamed;

public class CanvasScope extends DrawContext {
    public final DrawingContext drawContext = context;

    public long getSize() {
        return size();
    }
}
