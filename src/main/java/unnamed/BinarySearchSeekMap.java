/*
 * What a binary-search seek starts from: the converter from a time to the stream's own
 * timestamps, the stream's duration, and the timestamps and byte positions that bound the search.
 */
package unnamed;

public final class BinarySearchSeekMap {
    public final SeekSource table;
    public final long durationUs;
    public final long floorTimeUs;
    public final long ceilingTimeUs;
    public final long floorPosition;
    public final long ceilingPosition;

    public BinarySearchSeekMap(SeekSource table, long durationUs, long floorTimeUs,
            long ceilingTimeUs, long floorPosition, long ceilingPosition) {
        this.table = table;
        this.durationUs = durationUs;
        this.floorTimeUs = floorTimeUs;
        this.ceilingTimeUs = ceilingTimeUs;
        this.floorPosition = floorPosition;
        this.ceilingPosition = ceilingPosition;
    }
}
