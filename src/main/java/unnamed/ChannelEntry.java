/*
 * Immutable channel record of an id, a catalog item and a zap list, with value equality over all
 * three fields and the id exposed through ChannelBase.
 */
package unnamed;

import java.util.List;

public final class ChannelEntry implements ChannelBase {
    public final String id;
    public final CatalogItem item;
    public final List zapList;
    public ChannelEntry(String id, CatalogItem item, List zapList) {
        super();
        this.id = id;
        this.item = item;
        this.zapList = zapList;
    }
    /**
     * All three fields are dereferenced directly, so equals and hashCode expect them to be
     * non-null.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ChannelEntry) {
            ChannelEntry entry = (ChannelEntry) other;
            if (id.equals(entry.id) && item.equals(entry.item) && zapList.equals(entry.zapList)) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final String getId() {
        return this.id;
    }
    /**
     * Combines the fields with factor 31, as ((id * 31) + item) * 31 + zapList, using the same
     * fields as equals so equal entries hash alike.
     */
    @Override
    public final int hashCode() {
        return this.zapList.hashCode() + (this.item.hashCode() + this.id.hashCode() * 31) * 31;
    }
    @Override
    public final String toString() {
        return "Channel(id=" + this.id + ", item=" + this.item + ", zapList=" + this.zapList + ")";
    }
}
