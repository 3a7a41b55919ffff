/*
 * Outcome of a guide import: programmes and channels read, whether the guide was cut short, and
 * whether it replaced the stored guide (a partial guide does not replace a fresh one).
 */
package unnamed;

public final class EpgTx {
    public final int programs;
    public final int channels;
    public final boolean partial;
    public final boolean stored;

    public EpgTx(int programs, int channels, boolean partial, boolean stored) {
        this.programs = programs;
        this.channels = channels;
        this.partial = partial;
        this.stored = stored;
    }
}
