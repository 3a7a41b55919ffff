/*
 * Moves the focus of a screen: direction 1 is the next focusable node, 2 the previous one (as
 * compose-ui's FocusDirection numbers them); true when the focus moved.
 */
package unnamed;

public interface FocusManager {
    boolean moveFocus(int direction, boolean wrapAround);
}
