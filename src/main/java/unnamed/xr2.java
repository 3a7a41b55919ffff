/*
 * The steps of a data class's hashCode under their obfuscated name (FavoritesState): add the next
 * field's hash to the running hash, then multiply by the factor; c for an object, d for a boolean.
 */
package unnamed;

public final class xr2 {
    private xr2() {
    }

    public static int c(int hash, int factor, Object value) {
        return (hash + value.hashCode()) * factor;
    }

    public static int d(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }
}
