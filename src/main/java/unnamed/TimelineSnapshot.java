/*
 * The values of an MPEG audio frame header, under the names PeriodPositionCalculator copies:
 * windowId the MPEG version, periodId the MIME type, windowIndex the frame size in bytes,
 * timeOffsetUs the sample rate, isLive the channel count, isDynamic the bitrate and unitCount the
 * samples per frame (Media3's MpegAudioUtil.Header).
 */
package unnamed;

public final class TimelineSnapshot {
    public int windowId;
    public String periodId;
    public int windowIndex;
    public int timeOffsetUs;
    public int isLive;
    public int isDynamic;
    public int unitCount;
}
