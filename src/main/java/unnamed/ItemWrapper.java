/*
 * A submenu as a menu Item (AppCompat's SubMenuBuilder): the menu it opens from (parent) and the
 * item it belongs to.
 */
package unnamed;

public final class ItemWrapper implements Item {
    public final MenuTree parent;
    public final Object item;

    public ItemWrapper(MenuTree parent, Object item) {
        this.parent = parent;
        this.item = item;
    }
}
