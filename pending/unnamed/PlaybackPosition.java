/*
 * Immutable pairing of a media reference with a start and an end value, stored exactly as passed.
 */
package unnamed;

public final class PlaybackPosition {
    public final MediaRef media;
    public final long startMillis;
    public final long endMillis;

    public PlaybackPosition(MediaRef media, long start, long end) {
        this.media = media;
        this.startMillis = start;
        this.endMillis = end;
    }
}
