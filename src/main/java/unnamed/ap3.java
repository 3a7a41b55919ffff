/*
 * A semantics node under an obfuscated name (compose-ui's SemanticsNode): d is its configuration.
 */
package unnamed;

public final class ap3 {
    public final vo3 d;

    public ap3(vo3 d) {
        this.d = d;
    }
}
