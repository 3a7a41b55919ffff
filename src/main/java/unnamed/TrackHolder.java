/*
 * A menu presenter's state as its callback adapter reads it: its own menu, and the callback that
 * is told about other menus (null when none is set).
 */
package unnamed;

public final class TrackHolder {
    public Item menu;
    public MenuPresenterCallback callback;
}
