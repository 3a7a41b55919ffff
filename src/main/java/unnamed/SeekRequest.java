/*
 * State of one binary-search seek in ExtractorSeekLoop: the target (as a time and as a stream
 * timestamp, probeOffset), the byte range [lowerPosition, upperPosition] it lies in with the
 * timestamps found at its ends (upperTimeUs at lowerPosition, lowerTimeUs at upperPosition), and
 * the next byte position to try. durationUs is the byte margin each estimate keeps back.
 */
package unnamed;

public final class SeekRequest {
    public final long targetTimeUs;
    public final long probeOffset;
    public long upperTimeUs;
    public long lowerTimeUs;
    public long lowerPosition;
    public long upperPosition;
    public long durationUs;
    public long estimatedPosition;

    public SeekRequest(long targetTimeUs, long probeOffset, long floorTimeUs, long ceilingTimeUs, long floorPosition, long ceilingPosition) {
        this.targetTimeUs = targetTimeUs;
        this.probeOffset = probeOffset;
        this.upperTimeUs = floorTimeUs;
        this.lowerTimeUs = ceilingTimeUs;
        this.lowerPosition = floorPosition;
        this.upperPosition = ceilingPosition;
        this.estimatedPosition = estimate(probeOffset, floorTimeUs, ceilingTimeUs, floorPosition, ceilingPosition, 0L);
    }

    /**
     * Interpolates the target's byte position between the two bounds, steps back 5% of the distance
     * and the margin, and keeps the result inside [floorPosition, ceilingPosition - 1].
     */
    public static long estimate(long target, long floorTime, long ceilingTime, long floorPosition, long ceilingPosition, long margin) {
        if (floorPosition + 1 >= ceilingPosition || floorTime + 1 >= ceilingTime) {
            return floorPosition;
        }
        long bytesToSkip = (long) ((target - floorTime) * ((float) (ceilingPosition - floorPosition) / (ceilingTime - floorTime)));
        long position = floorPosition + bytesToSkip - margin - bytesToSkip / 20;
        return Math.max(floorPosition, Math.min(position, ceilingPosition - 1));
    }
}
