/*
 * The info block of get_series_info: plot, rating text and cover, each null when blank.
 */
package unnamed;

public final class SeriesInfo {
    public final String plot;
    public final String rating;
    public final String cover;

    public SeriesInfo(String plot, String rating, String cover) {
        this.plot = plot;
        this.rating = rating;
        this.cover = cover;
    }
}
