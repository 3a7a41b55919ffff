/*
 * Output contract that creates track sinks by id and type, takes a playback listener and is
 * released when done; all implementations share one default config.
 */
package unnamed;

public interface MediaOutput {
    public static final PlaybackConfig defaultConfig = new PlaybackConfig((byte) 16);

    TrackSink createTrack(int id, int type);

    void release();

    void setListener(PlaybackListener playbackListener);
}
