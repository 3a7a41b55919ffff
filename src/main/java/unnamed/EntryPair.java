/*
 * A queued request of a PlaylistLoader: the playlist id it is for (key) and its payload.
 */
package unnamed;

public final class EntryPair {
    public final Object key;
    public final Object value;

    public EntryPair(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
