/*
 * What a menu presenter tells its owner (AppCompat's MenuPresenter.Callback, over the project's
 * menu Item): an item or menu changed (closing or not), and a menu event it may handle.
 */
package unnamed;

public interface MenuPresenterCallback {
    void onItemChanged(Item menu, boolean z);

    boolean dispatchMenuEvent(Item menu);
}
