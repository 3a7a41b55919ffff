/*
 * One row of a menu (AppCompat's MenuItemImpl as the hover code uses it): open() runs its action,
 * which opens its submenu when it has one.
 */
package unnamed;

public interface MenuRow {
    void open();
}
