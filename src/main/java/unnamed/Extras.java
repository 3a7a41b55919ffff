/*
 * Value object that wraps a map of extra data; equality uses TypeUtil.equalValues on the maps, and
 * the hash comes from the map.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class Extras {
    /**
     * Shared empty instance built from a copy of a new empty LinkedHashMap.
     */
    public static final Extras EMPTY = new Extras(MapsKt.toMap(new LinkedHashMap<>()));

    public final Map data;

    public Extras(Map data) {
        this.data = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof Extras)) {
            return false;
        } else if (!Intrinsics.areEqual(this.data, ((Extras) obj).data)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return "Extras(data=" + this.data + ")";
    }
}
