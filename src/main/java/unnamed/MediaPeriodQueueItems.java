/*
 * Where TrackGroupBuilder gets a fresh builder for its track items (ImmutableList.builder()).
 */
package unnamed;

public final class MediaPeriodQueueItems {
    public static ItemsBuilder builder() {
        return new ItemsBuilder();
    }
}
