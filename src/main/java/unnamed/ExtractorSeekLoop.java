/*
 * Runs a bracketing seek inside an extractor stream. startSearch creates a SeekRequest for a
 * target from the seek map. searchForTarget then reads timestamps with the reader and narrows the
 * request's position bounds until the window is small enough or the target is found. It returns 0
 * when the input already sits at the chosen offset, and 1 when the caller must move to the offset
 * stored in lastTime. startSearch must run first, because searchForTarget dereferences
 * pendingRequest without a null check.
 */
package unnamed;

import androidx.media3.common.util.Assertions;
import androidx.media3.extractor.ExtractorInput;

import java.io.IOException;

public final class ExtractorSeekLoop {
    public final TimestampSeeker reader;
    public final int minSeekDistance;
    public final BinarySearchSeekMap seekMap;
    public SeekRequest pendingRequest;

    public ExtractorSeekLoop(SeekSource seekOperations, TimestampSeeker extractorReader, long durationUs, long timestampOffsetUs, long floorTimeUs, long floorPosition, long ceilingTimeUs, int minSeekDistance) {
        super();
        this.reader = extractorReader;
        this.minSeekDistance = minSeekDistance;
        this.seekMap = new BinarySearchSeekMap(seekOperations, durationUs, timestampOffsetUs, floorTimeUs, floorPosition, ceilingTimeUs);
    }

    /**
     * Big-endian read of four bytes. Masking each byte with 255 stops sign extension, so FF 00 00
     * 01 gives -16777215.
     */
    public static int readInt(int offset, byte[] data) {
        int v1 = (data[offset]&255) << 24;
        int v2 = ((data[offset + 1]&255) << 16);
        int v3 = (data[offset + 2]&255) << 8;
        return v1 | v2 | v3 | (data[offset + 3]&255);
    }

    /**
     * Never moves the input itself. It records the target in lastTime and returns 1 so the caller
     * performs the seek.
     */
    public static int seekIfNeeded(ExtractorInput extractorInput, long offset, LastSeenTime lastTime) {
        if(offset == extractorInput.getPosition()) {
            return 0;
        }

        lastTime.lastTimestamp = offset;
        return 1;
    }

    public final int searchForTarget(ExtractorInput extractorInput, LastSeenTime lastTime) throws IOException {
        while(true) {
            SeekRequest v0 = this.pendingRequest;
            long position = v0.lowerPosition;
            long v4 = v0.upperPosition;
            long v6 = v0.estimatedPosition;
            // The search stops at the lower bound once the bounds are within minSeekDistance. For
            // example, bounds 1,000 and 1,500 with a distance of 1,000 end here.
            if(v4 - position <= ((long)this.minSeekDistance)) {
                // Clearing the request lets a later startSearch build a new one even for the same
                // target.
                this.pendingRequest = null;
                this.reader.reset();
                return ExtractorSeekLoop.seekIfNeeded(extractorInput, position, lastTime);
            }

            // skip forward only when the target lies within 256 KiB ahead
            long v8 = v6 - extractorInput.getPosition();
            int i;
            // A target behind the input or too far ahead cannot be reached by skipping, so the
            // loop exits and asks the caller to seek to the estimate.
            if(v8 < 0L || v8 > 262144L) {
                i = 0;
            }
            else {
                extractorInput.skipFully(((int)v8), false);
                i = 1;
            }

            if(i != 0) {
                extractorInput.resetPeekPosition();
                TimestampSearchResult v1 = this.reader.read(extractorInput, v0.probeOffset);
                int v2 = v1.type;
                long v9 = v1.timeUs;
                long v11 = v1.position;
                // Type -3 ends the search at the estimated position.
                if(v2 == -3) {
                    this.pendingRequest = null;
                    this.reader.reset();
                    return ExtractorSeekLoop.seekIfNeeded(extractorInput, v6, lastTime);
                }

                // Type -2 raises lowerPosition and records upperTimeUs. Type -1 lowers
                // upperPosition and records lowerTimeUs. Both then re-estimate and loop, and type
                // 0 means the target was read.
                if(v2 != -2) {
                    if(v2 != -1) {
                        if(v2 != 0) {
                            Assertions.checkState(false, "Invalid case");
                            return 0;
                        }
                        else {
                            // Skipping to a found position within 256 KiB lets seekIfNeeded return
                            // 0. Otherwise it returns 1.
                            long v3 = v11 - extractorInput.getPosition();
                            if(v3 >= 0L && v3 <= 262144L) {
                                extractorInput.skipFully(((int)v3), false);
                            }

                            this.pendingRequest = null;
                            this.reader.reset();
                            return ExtractorSeekLoop.seekIfNeeded(extractorInput, v11, lastTime);
                        }
                    }
                    else {
                        v0.lowerTimeUs = v9;
                        v0.upperPosition = v11;
                        v0.estimatedPosition = SeekRequest.estimate(v0.probeOffset, v0.upperTimeUs, v9, v0.lowerPosition, v11, v0.durationUs);
                    }
                }
                else {
                    v0.upperTimeUs = v9;
                    v0.lowerPosition = v11;
                    v0.estimatedPosition = SeekRequest.estimate(v0.probeOffset, v9, v0.lowerTimeUs, v0.lowerPosition, v0.upperPosition, v0.durationUs);
                }

                continue;
            }

            return ExtractorSeekLoop.seekIfNeeded(extractorInput, v6, lastTime);
        }
    }

    public final void startSearch(long desiredTimeMs) {
        SeekRequest v2 = this.pendingRequest;
        // A pending request with the same target is kept, so the search resumes instead of
        // restarting.
        if(v2 != null && v2.targetTimeUs == desiredTimeMs) {
            return;
        }

        // The map's table gives the first estimated position for the time.
        long v4 = this.seekMap.table.seekPoint(desiredTimeMs);
        BinarySearchSeekMap v6 = this.seekMap;
        long v7 = v6.floorTimeUs;
        long v9 = v6.ceilingTimeUs;
        long v11 = v6.floorPosition;
        long v13 = v6.ceilingPosition;
        this.pendingRequest = new SeekRequest(desiredTimeMs, v4, v7, v9, v11, v13);
    }
}
