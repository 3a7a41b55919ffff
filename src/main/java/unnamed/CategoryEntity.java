/*
 * Immutable value object describing a category: a playlist id, an ItemKind, a name and a position.
 * Equality, hashing and the text form all use all four fields, so two instances built from the
 * same values are interchangeable as map keys or in sets.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryEntity {

    public final long playlistId;

    public final ItemKind kind;

    public final String name;

    public final int position;

    public CategoryEntity(long playlistId, ItemKind kind, String name, int position) {

        // getClass() on kind and name throws NullPointerException at construction, so both fields
        // are never null later.
        kind.getClass();
        name.getClass();

        this.playlistId = playlistId;
        this.kind = kind;
        this.name = name;
        this.position = position;
    }

    public final boolean equals(Object other) {

        if (this == other) {
            return true;
        }

        if (!(other instanceof CategoryEntity)) {

            return false;
        }

        CategoryEntity that = (CategoryEntity) other;

        if (this.playlistId != that.playlistId) {

            return false;
        }

        if (this.kind != that.kind) {

            return false;
        }

        // Names are compared through yv1.h, while the id, kind and position are compared with !=
        // directly.
        if (!Intrinsics.areEqual(this.name, that.name)) {

            return false;
        }

        if (this.position != that.position) {

            return false;
        }

        return true;
    }

    public final int hashCode() {

        // Each field is folded in with multiplier 31, in the same order as equals compares them.
        int result = Long.hashCode(this.playlistId) * 31;

        result = (result + this.kind.hashCode()) * 31;

        result = DataClassSupport.hashString(result, 31, this.name);

        return Integer.hashCode(this.position) + result;
    }

    public final String toString() {

        return "CategoryEntity(playlistId=" + this.playlistId

                + ", kind=" + this.kind

                + ", name=" + this.name

                + ", position=" + this.position + ")";
    }
}
