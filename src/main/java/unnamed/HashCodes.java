/*
 * Another name of HashHelper.mix: one step of a data class's hash.
 */
package unnamed;

public final class HashCodes {
    private HashCodes() {
    }

    public static int combineHash(int hash, int factor, Object field) {
        return HashHelper.mix(hash, factor, field);
    }
}
