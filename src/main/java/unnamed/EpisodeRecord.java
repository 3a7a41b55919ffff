/*
 * An items row as an import writes it (every column of the items table but the generated id):
 * a live channel, a movie or a series episode.
 */
package unnamed;

/**
 * Every column is final and set once by the constructor, which takes them in field order.
 */
public final class EpisodeRecord {
    public final long playlistId;
    public final ItemKind kind;
    public final String name;
    public final String nameNormalized;
    public final String url;
    public final String groupName;
    public final String logo;
    public final String epgId;
    public final String seriesKey;
    /**
     * season, episode, rating and addedAt are boxed so they can hold null, while playlistId and
     * position are primitive and always hold a number.
     */
    public final Integer season;
    public final Integer episode;
    public final String externalId;
    public final String itemKey;
    public final int position;
    public final Double rating;
    public final Long addedAt;

    /**
     * Each argument is stored unchanged with no checks, so null strings are accepted as given.
     */
    public EpisodeRecord(long playlistId, ItemKind kind, String name, String nameNormalized, String url, String groupName, String logo,
                         String epgId, String seriesKey, Integer season, Integer episode, String externalId, String itemKey, int position,
                         Double rating, Long addedAt) {
        this.playlistId = playlistId;
        this.kind = kind;
        this.name = name;
        this.nameNormalized = nameNormalized;
        this.url = url;
        this.groupName = groupName;
        this.logo = logo;
        this.epgId = epgId;
        this.seriesKey = seriesKey;
        this.season = season;
        this.episode = episode;
        this.externalId = externalId;
        this.itemKey = itemKey;
        this.position = position;
        this.rating = rating;
        this.addedAt = addedAt;
    }
}
