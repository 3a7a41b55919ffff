/*
 * Keeps the single text input node that is attached now: a node claims attachedNode on attach
 * and gives it back through removeNode on detach; removing a node that does not hold the slot
 * leaves it as it is.
 */
package unnamed;

public final class TextInputRegistry {
    public TextInputModifierNode attachedNode;

    public void removeNode(TextInputModifierNode node) {
        if (attachedNode == node) {
            attachedNode = null;
        }
    }
}
