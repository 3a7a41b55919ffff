/*
 * An ObjectPool whose slots are SingleSlotLocks (one holder each).
 */
package unnamed;

public final class SinglePoolSelector extends ObjectPool {
    @Override
    public LockBase createItem() {
        return new SingleSlotLock();
    }

    @Override
    public LockBase[] createArray() {
        return new SingleSlotLock[2];
    }
}
