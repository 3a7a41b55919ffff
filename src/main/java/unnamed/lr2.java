/*
 * An operation that is not implemented under an obfuscated name (Kotlin's NotImplementedError),
 * as a missing main dispatcher reports itself.
 */
package unnamed;

public class lr2 extends Error {
    public lr2(String message) {
        super(message);
    }
}
