/*
 * A read-only list read by index (kotlin's AbstractList): a subclass gives get and getSize, and
 * iteration, indexOf and equality come from those. The int the subclasses pass is not kept.
 */
package unnamed;

import kotlin.collections.AbstractList;

public abstract class IndexedCollection extends AbstractList {
    protected IndexedCollection(int unused) {
    }
}
