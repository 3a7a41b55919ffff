/*
 * The bare name of sn.webntic.sunuplayer.catalog.Counts: live channels, movies and series of a
 * playlist.
 */
package unnamed;

public final class Counts extends sn.webntic.sunuplayer.catalog.Counts {
    // live, movies and series in their order, as a triple's parts (ImportStateCollector sums them).
    public final int first;
    public final int second;
    public final int third;

    public Counts(int live, int movies, int series) {
        super(live, movies, series);
        this.first = live;
        this.second = movies;
        this.third = series;
    }
}
