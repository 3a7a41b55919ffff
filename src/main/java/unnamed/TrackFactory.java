/*
 * Makes the track items of one renderer's track group (Media3's DefaultTrackSelector
 * TrackInfo.Factory): one per track, given each track's format support flags.
 */
package unnamed;

public interface TrackFactory {
    TrackList createTracks(int rendererIndex, TrackBundle trackGroup, int[] formatSupport);
}
