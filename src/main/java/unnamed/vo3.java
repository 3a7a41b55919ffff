/*
 * A node's semantics configuration under an obfuscated name (compose-ui's SemanticsConfiguration):
 * j its properties.
 */
package unnamed;

public final class vo3 {
    public final em2 j = new em2();
}
