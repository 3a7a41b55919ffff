/*
 * A menu that sits in a tree of menus (AppCompat's MenuBuilder): its root menu, and close, which
 * closes it and its submenus (allMenusAreClosing: the whole tree is closing).
 */
package unnamed;

public interface MenuTree {
    MenuTree root();

    void close(boolean allMenusAreClosing);
}
