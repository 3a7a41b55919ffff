/*
 * One menu showing in a cascade of menus (AppCompat's CascadingMenuPopup.CascadingMenuInfo): the
 * menu.
 */
package unnamed;

public final class MenuInfo {
    public final Item menu;

    public MenuInfo(Item menu) {
        this.menu = menu;
    }
}
