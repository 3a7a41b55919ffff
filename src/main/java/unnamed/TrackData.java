/*
 * The track data a format is paired with in a ServerPair: the Media3 track group the format
 * belongs to.
 */
package unnamed;

import androidx.media3.common.TrackGroup;

public final class TrackData {
    public final TrackGroup group;

    public TrackData(TrackGroup group) {
        this.group = group;
    }
}
