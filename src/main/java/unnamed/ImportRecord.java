/*
 * One row of the imports table: when a playlist's catalogue import finished, its live, movie and
 * series counts, and the guide URL the playlist named (column epgUrl).
 */
package unnamed;

public final class ImportRecord {
    public final long playlistId;
    public final long finishedAt;
    public final int liveCount;
    public final int movieCount;
    public final int seriesCount;
    public final String sourceUrl;

    public ImportRecord(long playlistId, long finishedAt, int liveCount, int movieCount, int seriesCount, String sourceUrl) {
        this.playlistId = playlistId;
        this.finishedAt = finishedAt;
        this.liveCount = liveCount;
        this.movieCount = movieCount;
        this.seriesCount = seriesCount;
        this.sourceUrl = sourceUrl;
    }
}
