/*
 * Hover over a row of a cascading menu (AppCompat's MenuItemHoverListener): resetHandler when the
 * pointer enters a row, canBeClosed when it leaves it.
 */
package unnamed;

public interface MenuItemHoverListener {
    void resetHandler(Item menu, MenuRow menuItem);

    void canBeClosed(Item menu, MenuRow menuItem);
}
