/*
 * A FLAC seek table under an obfuscated name (Media3's FlacStreamMetadata.SeekTable): for each
 * point, the number of its first sample and its offset in the stream.
 */
package unnamed;

public final class vt1 {
    public final long[] pointSampleNumbers;
    public final long[] pointOffsets;

    public vt1(long[] pointSampleNumbers, long[] pointOffsets, byte kind) {
        this.pointSampleNumbers = pointSampleNumbers;
        this.pointOffsets = pointOffsets;
    }
}
