/*
 * The last node of a modifier chain (compose-ui's TailModifierNode), where an upward walk starts.
 */
package unnamed;

public class TailNode extends ModifierNode {
}
