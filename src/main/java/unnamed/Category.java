/*
 * Immutable value pairing a name with a position; equals and hashCode both cover the two fields,
 * so instances with the same name and position are interchangeable as set or map keys.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Category {
    public final String name;
    public final int position;

    public Category(String name, int position) {
        this.name = name;
        this.position = position;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof Category)) return false;
        Category other = (Category) object;
        if (!Intrinsics.areEqual(this.name, other.name)) return false;
        if (this.position != other.position) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Name hash times 31 plus the position: a name hashing to 2 at position 3 gives 2 * 31 + 3
        // = 65.
        int result = this.name.hashCode() * 31;
        return Integer.hashCode(this.position) + result;
    }

    @Override
    public final String toString() {
        return "Category(name=" + this.name + ", position=" + this.position + ")";
    }
}
