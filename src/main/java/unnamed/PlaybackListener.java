/*
 * A long value the player screen keeps up to date (where playback stands, how long the item is):
 * h sets it.
 */
package unnamed;

public interface PlaybackListener {
    void h(long value);
}
