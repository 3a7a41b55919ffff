/*
 * A playlist as the home screen's playlist picker lists it: its id and name.
 */
package unnamed;

public final class PlaylistItem {
    public final long id;
    public final String name;

    public PlaylistItem(long id, String name) {
        this.id = id;
        this.name = name;
    }
}
