/*
 * The subcompositions of the layout node a SubcomposeLayoutHolder is attached to (compose-ui keeps
 * its own; under the renderer stand-in nothing attaches one).
 */
package unnamed;

public interface i12 {
}
