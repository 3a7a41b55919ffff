/*
 * Step of a value class's hash: adds the hash of one more (possibly null) field to the running
 * hash and multiplies by the factor, as Kotlin's data classes do.
 */
package unnamed;

public final class HashHelper {
    private HashHelper() {
    }

    public static int mix(int hash, int factor, Object field) {
        return (hash + (field == null ? 0 : field.hashCode())) * factor;
    }
}
