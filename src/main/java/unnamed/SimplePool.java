/*
 * AndroidX core's Pools.SimplePool under the name the copies give it: keeps up to maxSize
 * released objects for reuse.
 */
package unnamed;

import androidx.core.util.Pools;

public class SimplePool extends Pools.SimplePool<Object> {
    public SimplePool(int maxSize) {
        super(maxSize);
    }
}
