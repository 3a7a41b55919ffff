/*
 * Told when a codec adapter's output frames are rendered (Media3's MediaCodecAdapter
 * OnFrameRenderedListener role).
 */
package unnamed;

public interface CodecCallback {
    void onFrameRendered(long presentationTimeUs, long nanoTime);
}
