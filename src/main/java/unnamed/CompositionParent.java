/*
 * The composition a held Android view's own content composes under (the runtime's
 * CompositionContext, whose members Java cannot implement); a ComposeViewHolder keeps it.
 */
package unnamed;

public interface CompositionParent {
}
