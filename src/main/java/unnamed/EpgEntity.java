/*
 * One row of the epg table: a programme of a channel of a playlist, with start and stop times in
 * milliseconds.
 */
package unnamed;

public final class EpgEntity {
    public final long id;
    public final long playlistId;
    public final String channelId;
    public final long start;
    public final long stop;
    public final String title;
    public final String description;

    public EpgEntity(long id, long playlistId, String channelId, long start, long stop, String title, String description) {
        this.id = id;
        this.playlistId = playlistId;
        this.channelId = channelId;
        this.start = start;
        this.stop = stop;
        this.title = title;
        this.description = description;
    }
}
