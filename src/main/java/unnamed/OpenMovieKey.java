/*
 * Key naming a movie item by its string key; equality, hash and text form all derive from itemKey
 * alone.
 */
package unnamed;

public final class OpenMovieKey {
    public final String itemKey;

    public OpenMovieKey(String itemKey) {
        // Rejecting null here means hashCode can never throw on itemKey.
        if (itemKey == null) {
            throw new NullPointerException();
        }
        this.itemKey = itemKey;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenMovieKey)) {
            return false;
        }
        OpenMovieKey x = (OpenMovieKey) other;
        if (!ObjectChecks.areEqual(this.itemKey, x.itemKey)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.itemKey.hashCode();
    }

    public final String toString() {
        return StringTemplates.concat("OpenMovie(itemKey=", this.itemKey, ")");
    }
}
