/*
 * Immutable key made of an item key and a group name; equality and hashing cover both strings, so
 * it can index hash-based maps.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelKey {
    public final String itemKey;
    public final String groupName;

    public ChannelKey(String itemKey, String groupName) {
        this.itemKey = itemKey;
        this.groupName = groupName;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof ChannelKey)) return false;
        ChannelKey other = (ChannelKey) object;
        if (!Intrinsics.areEqual(this.itemKey, other.itemKey)) return false;
        if (!Intrinsics.areEqual(this.groupName, other.groupName)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // itemKey hash times 31 plus groupName hash, so swapping the two strings usually yields a
        // different hash.
        int result = this.itemKey.hashCode() * 31;
        return this.groupName.hashCode() + result;
    }

    @Override
    public final String toString() {
        return StringHelpers.concat("ChannelKey(itemKey=", this.itemKey, ", groupName=", this.groupName, ")");
    }
}
