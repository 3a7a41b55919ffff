/*
 * The items of one collection that another allows (their intersection, in the first one's
 * order); FilteringIterator walks items and keeps those that allowed contains.
 */
package unnamed;

import java.util.Collection;

public final class FilterSource {
    public final Collection items;
    public final Collection allowed;

    public FilterSource(Collection items, Collection allowed) {
        this.items = items;
        this.allowed = allowed;
    }
}
