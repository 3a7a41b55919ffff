/*
 * A binding to the store (CacheBinding) joined with the parental lock.
 */
package unnamed;

public final class CombinedFlow {
    public final CacheBinding binding;
    public final ParentalLock lock;

    public CombinedFlow(CacheBinding binding, ParentalLock lock, byte tag) {
        this.binding = binding;
        this.lock = lock;
    }
}
