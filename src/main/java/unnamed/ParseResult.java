/*
 * What the M3U parser read: entries added, entries skipped, and the guide URL of the #EXTM3U line.
 */
package unnamed;

public final class ParseResult {
    public final int count;
    public final int skipped;
    public final String epgUrl;

    public ParseResult(int count, int skipped, String epgUrl) {
        this.count = count;
        this.skipped = skipped;
        this.epgUrl = epgUrl;
    }
}
