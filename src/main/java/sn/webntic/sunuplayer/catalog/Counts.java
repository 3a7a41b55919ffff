/*
 * How many live channels, movies and series a playlist's catalogue holds (one row of the counts
 * query, PlaylistQueryTask 3).
 */
package sn.webntic.sunuplayer.catalog;

public class Counts {
    public final int live;
    public final int movies;
    public final int series;

    public Counts(int live, int movies, int series) {
        this.live = live;
        this.movies = movies;
        this.series = series;
    }
}
