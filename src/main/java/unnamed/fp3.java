/*
 * Semantics property keys under an obfuscated name: y the node's role (a pi3), x whether it is
 * disabled.
 */
package unnamed;

public final class fp3 {
    public static final hp3 y = new hp3("Role");
    public static final hp3 x = new hp3("Disabled");

    private fp3() {
    }
}
