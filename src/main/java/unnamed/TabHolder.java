/*
 * A tab row's selection as TrackHelperAdapter.clearSelection reaches it (it only checks the holder
 * is there).
 */
package unnamed;

public final class TabHolder {
    public int selectedIndex = -1;
}
