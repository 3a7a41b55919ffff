/*
 * One episode of an Xtream series (get_series_info): stream id, title, season and episode
 * numbers, container extension, plot and duration in seconds.
 */
package unnamed;

public final class Episode {
    public final String id;
    public final String title;
    public final int season;
    public final int episode;
    public final String extension;
    public final String plot;
    public final Integer durationSecs;

    public Episode(String id, String title, int season, int episode, String extension, String plot, Integer durationSecs) {
        this.id = id;
        this.title = title;
        this.season = season;
        this.episode = episode;
        this.extension = extension;
        this.plot = plot;
        this.durationSecs = durationSecs;
    }
}
