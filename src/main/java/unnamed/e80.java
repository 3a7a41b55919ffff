/*
 * A lambda object under an obfuscated name, made from a kind byte (ComposeRenderUtils keeps one as
 * a shared constant); the cases it runs are in no file of the first commit, so it keeps its kind
 * and has no behaviour of its own (as kk3).
 */
package unnamed;

public final class e80 {
    public final byte kind;

    public e80(byte kind) {
        this.kind = kind;
    }
}
