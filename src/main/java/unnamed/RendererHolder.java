/*
 * A render source over a pending request of the layout copies (SplitRequest): the request it
 * draws from.
 */
package unnamed;

public final class RendererHolder implements RenderSource {
    public final SplitRequest request;

    public RendererHolder(SplitRequest request) {
        this.request = request;
    }
}
