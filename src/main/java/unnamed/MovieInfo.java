/*
 * What get_vod_info tells about a movie (XtreamConverter case 24): backdrop, plot, cover, YouTube
 * trailer id, genre, duration in seconds, year and rating; each null when the panel gives none.
 */
package unnamed;

public final class MovieInfo {
    public final String backdrop;
    public final String plot;
    public final String cover;
    public final String trailer;
    public final String genre;
    public final Integer durationSecs;
    public final Integer year;
    public final Double rating;

    public MovieInfo(String backdrop, String plot, String cover, String trailer, String genre, Integer durationSecs,
                     Integer year, Double rating) {
        this.backdrop = backdrop;
        this.plot = plot;
        this.cover = cover;
        this.trailer = trailer;
        this.genre = genre;
        this.durationSecs = durationSecs;
        this.year = year;
        this.rating = rating;
    }
}
