/*
 * Something that can be drawn through a render source (toRenderNode gives it).
 */
package unnamed;

public interface RenderSourceFactory {
    RenderSource toRenderNode();
}
