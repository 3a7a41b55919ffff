/*
 * One entry read from a provider (an Xtream stream or series, or an M3U entry) on its way to
 * EventBatcher: kind, title, stream URL (empty for an Xtream series), group, logo, guide id, series
 * name, season and episode numbers, the provider's id, rating, time added, backdrop and plot.
 */
package unnamed;

public final class StreamItem {
    public final ItemKind kind;
    public final String name;
    public final String url;
    public final String group;
    public final String logo;
    public final String epgId;
    public final String seriesName;
    public final Integer season;
    public final Integer episode;
    public final String externalId;
    public final Double rating;
    public final Long addedAt;
    public final String backdrop;
    public final String plot;

    public StreamItem(ItemKind kind, String name, String url, String group, String logo, String epgId, String seriesName,
                      Integer season, Integer episode, String externalId, Double rating, Long addedAt, String backdrop, String plot) {
        this.kind = kind;
        this.name = name;
        this.url = url;
        this.group = group;
        this.logo = logo;
        this.epgId = epgId;
        this.seriesName = seriesName;
        this.season = season;
        this.episode = episode;
        this.externalId = externalId;
        this.rating = rating;
        this.addedAt = addedAt;
        this.backdrop = backdrop;
        this.plot = plot;
    }

    /** The M3U parser's form (SwitchedFunction case 16): no backdrop or plot; the mask of defaults is not needed. */
    public StreamItem(ItemKind kind, String name, String url, String group, String logo, String epgId, String seriesName,
                      Integer season, Integer episode, String externalId, Double rating, Long addedAt, int defaults) {
        this(kind, name, url, group, logo, epgId, seriesName, season, episode, externalId, rating, addedAt, null, null);
    }
}
