/*
 * What EpgSync read from an XMLTV guide: programmes kept, channels seen, and whether the document
 * ended early (a partial guide).
 */
package unnamed;

public final class EpgParseResult {
    public final int programs;
    public final int channels;
    public final boolean partial;

    public EpgParseResult(int programs, int channels, boolean partial) {
        this.programs = programs;
        this.channels = channels;
        this.partial = partial;
    }
}
