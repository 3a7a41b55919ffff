/*
 * Immutable pairing of a media reference with a start and an end value, stored exactly as passed.
 */
package unnamed;

import androidx.media3.common.MediaItem;

public final class PlaybackPosition {
    public final MediaItem media;
    public final long startMillis;
    public final long endMillis;

    public PlaybackPosition(MediaItem media, long start, long end) {
        this.media = media;
        this.startMillis = start;
        this.endMillis = end;
    }
}
