/*
 * A modifier node told of its focus state (compose-ui's FocusEventModifierNode).
 */
package unnamed;

public interface FocusEventNode {
    void onFocusStatus(FocusStatus status);
}
