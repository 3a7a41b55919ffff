/*
 * A decoder that owns its output buffers: a released buffer is handed back to it.
 */
package unnamed;

public interface DecoderBase {
    void releaseOutput(OffsetTimeline buffer);
}
