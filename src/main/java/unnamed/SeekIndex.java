/*
 * Maps a time to seek points for one stream of a mono or stereo format. The constructor derives id
 * values from the stream number and channel count, scales the format duration into durationUs, and
 * allocates 512-entry arrays with timescale set to the sample rate. getSeekPoints turns a time
 * into a unit count and brackets it with the floor entry and the entry after it.
 */
package unnamed;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;
import androidx.media3.extractor.SeekMap.SeekPoints;
import androidx.media3.extractor.SeekPoint;
import androidx.media3.extractor.TrackOutput;

import java.math.RoundingMode;

public final class SeekIndex {
    public final TrackOutput timeSource;
    public final int sampleRate;
    public final boolean isSeekable;
    public final TrackFormat format;
    public final int header;
    public int[] positions;
    public int readIndex;
    public long lastTimeUs;
    public final long durationUs;
    public int writeIndex;
    public int seekPointCount;
    public int sampleIndex;
    public int timescale;
    public int lastSeekPosition;
    public long[] timesUs;

    public SeekIndex(int program, TrackFormat format, TrackOutput timeSource, boolean isSeekable) {
        int rate = format.sampleRate;
        this.format = format;
        this.isSeekable = isSeekable;
        final int channelCount = format.channelCount();
        Assertions.checkState(channelCount == 1 || channelCount == 2);
        int b2 = channelCount == 2 ? 1667497984 : 1651965952;
        // two ASCII digits of the stream number, as used in chunk ids
        int b1 = ((program / 10) + 48) | ((program % 10) + 48) << 8;
        this.header = b2 | b1;
        // Multiplies the rate by durationSeconds*1,000,000 and divides by timeUnits, rounding
        // down.
        long tmp = (format.durationSeconds * 1000000L);
        long tmp1 = format.timeUnits;
        this.durationUs = Util.scaleLargeValue(rate, tmp, tmp1, RoundingMode.DOWN);
        this.timeSource = timeSource;
        // Mono streams store -1 here.
        this.sampleRate = channelCount == 2 ? 0x62640000 | b1 : -1;
        this.lastTimeUs = -1L;
        this.timesUs = new long[512];
        this.positions = new int[512];
        this.timescale = rate;
    }

    public final SeekPoint getSeekPoint(int index) {
        long v0 = ((long) this.positions[index]);
        long v2 = ((long) this.timescale);
        long v4 = this.durationUs;
        // Division comes before multiplication. A durationUs of 10,000,000 with timescale 300
        // gives 33,333 per unit, with the remainder dropped, so entry 6 maps to 199,998.
        long v0_1 = v4 / v2 * v0;
        long v4_1 = this.timesUs[index];
        return new SeekPoint(v0_1, v4_1);
    }

    public final SeekPoints getSeekPoints(long timeUs) {
        SeekPoint v9_1;
        // With no samples counted, both points use 0 and lastTimeUs, which starts at -1.
        if(this.sampleIndex == 0) {
            SeekPoint v10 = new SeekPoint(0L, this.lastTimeUs);
            SeekPoints v2 = new SeekPoints(v10, v10);
            return v2;
        }

        // Uses the same truncated unit length, so with 33,333 per unit a time of 100,000 gives 3.
        int v0 = ((int)(timeUs / (this.durationUs / ((long)this.timescale))));
        int v1 = Util.binarySearchFloor(this.positions, v0, true, true);
        if(this.positions[v1] == v0) {
            SeekPoint v10_1 = this.getSeekPoint(v1);
            SeekPoints v2_1 = new SeekPoints(v10_1, v10_1);
            return v2_1;
        }

        SeekPoint v10_2 = this.getSeekPoint(v1);
        int v0_1 = v1 + 1;
        // The bound here is the timesUs array length; at the end, the floor point is used twice.
        if(v0_1 < this.timesUs.length) {
            v9_1 = this.getSeekPoint(v0_1);
        }
        else {
            v9_1 = v10_2;
        }

        return new SeekPoints(v10_2, v9_1);
    }
}
