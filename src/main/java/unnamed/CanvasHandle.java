/*
 * A canvas over a bitmap a border renders into.
 */
package unnamed;

public final class CanvasHandle extends CanvasBase {
}
