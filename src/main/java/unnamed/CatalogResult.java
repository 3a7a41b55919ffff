/*
 * What a catalogue import wrote: live channels, movies and series counts, the number of entries
 * read, and the guide URL the playlist announced (M3U url-tvg), saved in the imports row.
 */
package unnamed;

public final class CatalogResult {
    public final int channels;
    public final int movies;
    public final int series;
    public final int entries;
    public final String epgUrl;

    public CatalogResult(int channels, int movies, int series, int entries, String epgUrl) {
        this.channels = channels;
        this.movies = movies;
        this.series = series;
        this.entries = entries;
        this.epgUrl = epgUrl;
    }
}
