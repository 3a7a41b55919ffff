/*
 * The focus target that holds the focus; isActive while it is focused or has a focused child.
 */
package unnamed;

public final class ActiveFocusNode {
    public boolean isActive;
}
