/*
 * A series of a playlist as the series reads return it (all series columns but nameNormalized).
 */
package unnamed;

public final class SeriesEntity {
    public final long playlistId;
    public final String seriesKey;
    /** seriesKey under the name DispatchLambda kind 23 reads: the key of the series' detail route. */
    public final String seriesUrl;
    public final String name;
    public final String cover;
    public final String groupName;
    public final int position;
    public final String backdrop;
    public final String plot;
    public final Double rating;
    public final Long addedAt;

    public SeriesEntity(long playlistId, String seriesKey, String name, String cover, String groupName, int position, String backdrop,
            String plot, Double rating, Long addedAt) {
        this.playlistId = playlistId;
        this.seriesKey = seriesKey;
        this.seriesUrl = seriesKey;
        this.name = name;
        this.cover = cover;
        this.groupName = groupName;
        this.position = position;
        this.backdrop = backdrop;
        this.plot = plot;
        this.rating = rating;
        this.addedAt = addedAt;
    }
}
