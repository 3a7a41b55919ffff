/*
 * Another name of HashHelper.mix: one step of a data class's hash (combineHashBoolean: for a
 * boolean field, as DataClassSupport.hashBoolean).
 */
package unnamed;

public final class HashCodes {
    private HashCodes() {
    }

    public static int combineHash(int hash, int factor, Object field) {
        return HashHelper.mix(hash, factor, field);
    }

    public static int combineHashBoolean(int hash, int factor, boolean field) {
        return DataClassSupport.hashBoolean(hash, factor, field);
    }
}
