/*
 * The view that hosts a composition (compose-ui's AndroidComposeView, the owner of its layout
 * nodes). Renderer stand-in: the screens have no host view (ComposeHost composes into a TreeNode);
 * a view of this kind is the owner a ComposeViewHolder records.
 */
package unnamed;

public interface HostView {
}
