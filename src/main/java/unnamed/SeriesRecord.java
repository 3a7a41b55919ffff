/*
 * A series row as an import writes it (every column of the series table).
 */
package unnamed;

/**
 * Differs from SeriesEntity only by carrying nameNormalized and by having no seriesUrl copy of the
 * key.
 */
public final class SeriesRecord {
    public final long playlistId;
    public final String seriesKey;
    public final String name;
    /**
     * The constructor stores nameNormalized as given; it is not derived from name here, so the
     * caller must supply both.
     */
    public final String nameNormalized;
    public final String cover;
    public final String groupName;
    public final int position;
    public final String backdrop;
    public final String plot;
    /**
     * rating and addedAt are boxed so that a missing value stays null instead of becoming 0.
     */
    public final Double rating;
    public final Long addedAt;

    public SeriesRecord(long playlistId, String seriesKey, String name, String nameNormalized, String cover, String groupName,
                        int position, String backdrop, String plot, Double rating, Long addedAt) {
        this.playlistId = playlistId;
        this.seriesKey = seriesKey;
        this.name = name;
        this.nameNormalized = nameNormalized;
        this.cover = cover;
        this.groupName = groupName;
        this.position = position;
        this.backdrop = backdrop;
        this.plot = plot;
        this.rating = rating;
        this.addedAt = addedAt;
    }
}
