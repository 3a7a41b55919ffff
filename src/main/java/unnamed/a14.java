/*
 * The state of a subcompose layout (compose-ui's SubcomposeLayoutState) under its obfuscated
 * name, with the policy its slots are reused by.
 */
package unnamed;

public final class a14 {
    public final n91 reusePolicy;

    public a14(n91 reusePolicy) {
        this.reusePolicy = reusePolicy;
    }
}
