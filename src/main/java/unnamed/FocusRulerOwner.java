/*
 * A modifier node that names its kind by a key (DpadFocusNode: the window insets rulers).
 */
package unnamed;

public interface FocusRulerOwner {
    Object getKey();
}
