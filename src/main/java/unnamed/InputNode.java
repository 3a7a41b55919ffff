/*
 * Marks a modifier node that takes part in text input (TextInputModifierNode).
 */
package unnamed;

public interface InputNode {
}
