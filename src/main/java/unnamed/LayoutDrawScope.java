/*
 * Renderer stand-in for compose-ui's LayoutNodeDrawScope: the scope a draw modifier's callback
 * gets, drawing through its canvasScope. drawContent draws the layout's own content, which the
 * stand-in does not render (nothing is drawn).
 */
package unnamed;

public class LayoutDrawScope {
    public final CanvasScope canvasScope;

    public LayoutDrawScope(CanvasScope canvasScope) {
        this.canvasScope = canvasScope;
    }

    public void drawContent() {
    }
}
