/*
 * One Media3 track group as the track selector reads it: the group and its number of tracks.
 */
package unnamed;

import androidx.media3.common.TrackGroup;

public final class TrackBundle {
    public final TrackGroup group;
    public final int length;

    public TrackBundle(TrackGroup group) {
        this.group = group;
        this.length = group.length;
    }
}
