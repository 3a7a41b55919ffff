/*
 * Small outputs chosen by kind. Kind 16 is MediaOutput.defaultConfig, the placeholder output that
 * stands in until a real one is set: like Media3's ExtractorOutput.PLACEHOLDER, every call on it
 * is refused.
 */
package unnamed;

public final class PlaybackConfig implements MediaOutput {
    public final byte kind;

    public PlaybackConfig(byte kind) {
        this.kind = kind;
    }

    @Override
    public TrackSink createTrack(int id, int type) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void release() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setListener(PlaybackListener playbackListener) {
        throw new UnsupportedOperationException();
    }
}
