/*
 * The focus owner as the focus invalidation reads it (compose-ui's FocusOwnerImpl): the root
 * target, the active (focused) target, and resetFocus.
 */
package unnamed;

public abstract class FocusOwner {
    public FocusTarget root;

    public abstract FocusTarget activeTarget();

    public abstract void resetFocus();
}
