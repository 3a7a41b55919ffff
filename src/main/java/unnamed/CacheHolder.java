/*
 * The favourites screen's model as DispatchLambda kind 16 reads it: its state (a FavoritesState,
 * starting with no playlist) and the key of the item last chosen.
 */
package unnamed;

public final class CacheHolder {
    public final StateCell state = new StateCell(new FavoritesState(null, false, false, false, 0x47));
    public String selectedKey;
}
