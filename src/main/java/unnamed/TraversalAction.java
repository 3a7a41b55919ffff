/*
 * What a tree traversal does after visiting a node (compose-ui's TraverseDescendantsAction).
 */
package unnamed;

public enum TraversalAction {
    ContinueTraversal,
    SkipSubtreeAndContinueTraversal,
    CancelTraversal
}
