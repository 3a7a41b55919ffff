/*
 * A named marker value under an obfuscated name (kotlinx-coroutines' Symbol: STATE_REG,
 * NO_RESULT, ...): compared by identity, known by its name.
 */
package unnamed;

public final class vq0 {
    public final String name;

    public vq0(String name, byte kind) {
        this.name = name;
    }
}
