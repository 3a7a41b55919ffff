/*
 * Renderer stand-in: an element of the screen tree. TreeNode is the one kind the composables
 * emit; DispatchTask 4 warns when a change is applied to a TreeNode that is deactivated.
 */
package unnamed;

public interface TreeElement {
}
