/*
 * The host of a composition as the window insets rulers see it (SwitchedFunction kind 5): the
 * listener that keeps the window's insets.
 */
package unnamed;

public interface Owner {
    InsetsListener getInsetsListener();
}
