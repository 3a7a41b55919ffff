/*
 * A modifier node that brings a rectangle of a child node into view (compose-ui's
 * BringIntoViewModifierNode): rectProvider gives the rectangle in the child's coordinates.
 */
package unnamed;

public interface ModifierNodeOwner {
    Object bringIntoView(NodeCoordinator nodeOwner, RectProvider rectProvider, ContinuationRef continuation);
}
