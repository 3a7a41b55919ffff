/*
 * Kotlin's Pair under its obfuscated name: j the first value, k the second (the player's
 * programmes now and next).
 */
package unnamed;

public final class qw2 {
    public final Object j;
    public final Object k;

    public qw2(Object j, Object k) {
        this.j = j;
        this.k = k;
    }
}
