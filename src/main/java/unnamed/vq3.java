/*
 * A detail screen's load status as the first commit's detail layout reads it (loading, loaded:
 * uq3.a, or failed with a reason); SeriesStatus is one.
 */
package unnamed;

public interface vq3 {
}
