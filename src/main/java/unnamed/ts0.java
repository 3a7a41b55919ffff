/*
 * A lambda object under an obfuscated name that wraps another (nj0) with a kind byte
 * (ComposeRenderUtils.WRAPPED_HANDLER); its cases are in no file of the first commit, so it keeps
 * what it wraps and its kind.
 */
package unnamed;

public final class ts0 {
    public final nj0 wrapped;
    public final byte kind;

    public ts0(nj0 wrapped, byte kind) {
        this.wrapped = wrapped;
        this.kind = kind;
    }
}
