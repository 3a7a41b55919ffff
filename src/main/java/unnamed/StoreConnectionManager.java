/*
 * The store's connection manager (not the database's ConnectionManager): the gathered states
 * (CacheOwner), the binding to the store and the parental lock, kept together.
 */
package unnamed;

public final class StoreConnectionManager {
    public final CacheOwner states;
    public final CacheBinding binding;
    public final ParentalLock lock;

    public StoreConnectionManager(CacheOwner states, CacheBinding binding, ParentalLock lock) {
        this.states = states;
        this.binding = binding;
        this.lock = lock;
    }
}
