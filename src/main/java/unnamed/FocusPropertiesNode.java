/*
 * A focus-properties node (compose-ui's FocusPropertiesModifierNode) as ActionContinuation case 6
 * reads it: the focus target it points at.
 */
package unnamed;

public class FocusPropertiesNode extends ModifierNode {
    public Object focusTarget;
}
