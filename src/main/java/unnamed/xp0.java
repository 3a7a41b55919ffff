/*
 * The coroutine dispatchers (ol0) under an obfuscated name: a is the one instance.
 */
package unnamed;

public final class xp0 {
    public static final ol0 a = new ol0();

    private xp0() {
    }
}
