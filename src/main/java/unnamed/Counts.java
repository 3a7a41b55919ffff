/*
 * The bare name of sn.webntic.sunuplayer.catalog.Counts: live channels, movies and series of a
 * playlist.
 */
package unnamed;

public final class Counts extends sn.webntic.sunuplayer.catalog.Counts {
    public Counts(int live, int movies, int series) {
        super(live, movies, series);
    }
}
