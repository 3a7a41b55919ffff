/*
 * A semantics property key under an obfuscated name (compose-ui's SemanticsPropertyKey): named,
 * it looks a value up in a node's semantics properties (em2).
 */
package unnamed;

public final class hp3 {
    public final String name;

    public hp3(String name) {
        this.name = name;
    }
}
