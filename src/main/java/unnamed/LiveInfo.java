/*
 * A resume row (the `resume` table: where playback of an item stopped) under the name
 * DispatchLambda kind 13 stores it with (KindConverter.liveInfoAdapter).
 */
package unnamed;

public final class LiveInfo extends ResumeEntity {
    public LiveInfo(long playlistId, String itemKey, long positionMs, long durationMs, long updatedAt) {
        super(playlistId, itemKey, positionMs, durationMs, updatedAt);
    }
}
