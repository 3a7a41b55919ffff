/*
 * The player's track sheets (audio, subtitles, quality), each with the media3 track type its rows
 * come from.
 */
package unnamed;

import androidx.media3.common.C;

public enum TrackItem implements PlaybackSpeed, OverlayPayload {
    AUDIO(C.TRACK_TYPE_AUDIO),
    TEXT(C.TRACK_TYPE_TEXT),
    VIDEO(C.TRACK_TYPE_VIDEO);

    public final int trackType;

    TrackItem(int trackType) {
        this.trackType = trackType;
    }
}
