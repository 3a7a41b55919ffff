/*
 * What a RenderSourceFactory hands out to be drawn (a RendererHolder is one).
 */
package unnamed;

public interface RenderSource {
}
