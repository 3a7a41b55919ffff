/*
 * One group of Media3's Tracks (Tracks.Group) under its short name: a the number of tracks, b the
 * group's media track group (b.c is its track type, C.TRACK_TYPE_*), b(i) whether track i can be
 * played, a(i) its format, e which tracks are selected now.
 */
package unnamed;

import androidx.media3.common.TrackGroup;
import androidx.media3.common.Tracks;

public final class fb4 {
    public final Tracks.Group group;
    public final int a;
    public final MediaGroup b;
    public final boolean[] e;

    public fb4(Tracks.Group group) {
        this.group = group;
        this.a = group.length;
        this.b = new MediaGroup(group.getMediaTrackGroup(), group.getType());
        this.e = new boolean[group.length];
        for (int i = 0; i < group.length; i++) {
            e[i] = group.isTrackSelected(i);
        }
    }

    public boolean b(int trackIndex) {
        return group.isTrackSupported(trackIndex);
    }

    public m91 a(int trackIndex) {
        return new m91(group.getTrackFormat(trackIndex));
    }

    /** The media track group and its type (c). */
    public static final class MediaGroup {
        public final TrackGroup trackGroup;
        public final int c;

        MediaGroup(TrackGroup trackGroup, int type) {
            this.trackGroup = trackGroup;
            this.c = type;
        }
    }
}
