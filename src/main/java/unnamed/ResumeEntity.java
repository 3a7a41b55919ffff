/*
 * One row of the resume table: how far an item of a playlist was played, and when.
 */
package unnamed;

public class ResumeEntity {
    public final long playlistId;
    public final String itemKey;
    public final long positionMs;
    public final long durationMs;
    public final long updatedAt;

    public ResumeEntity(long playlistId, String itemKey, long positionMs, long durationMs, long updatedAt) {
        this.playlistId = playlistId;
        this.itemKey = itemKey;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
        this.updatedAt = updatedAt;
    }
}
