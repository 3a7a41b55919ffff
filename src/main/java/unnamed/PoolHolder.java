/*
 * Holds one ObjectPool, created with the holder and never replaced, since the field is final.
 */
package unnamed;

public final class PoolHolder {
    public final ObjectPool pool = new ObjectPool();

    public PoolHolder() {
    }

}
