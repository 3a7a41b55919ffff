/*
 * Presents the delegate's events shifted by offset: indexOf and cuesAt subtract offset before
 * asking the delegate, and timeAt adds it back. With offset 1000 and a delegate whose first time
 * is 500, timeAt(0) gives 1500 and indexOf(1500) asks the delegate about 500. The delegate must be
 * set before any query, or the null check throws. release depends on kind: kind 0 clears itself
 * and returns to a pool reached through owner, kind 1 hands itself to its DecoderBase.
 */
package unnamed;

import androidx.media3.decoder.DecoderOutputBuffer;
import androidx.media3.extractor.text.Subtitle;

import java.util.List;

/** Output buffer whose event times are those of {@code delegate} shifted by {@code offset}. */
public final class OffsetTimeline extends DecoderOutputBuffer implements Subtitle {
    /**
     * Typed by kind: an io whose target is the BufferPool for kind 0, a DecoderBase for kind 1;
     * the no-argument constructor leaves it null, so it must be assigned before release.
     */
    public Object owner;
    public final byte kind;
    public long offset;
    public Subtitle delegate;

    @Override
    public final void release() {
        switch (this.kind) {
            case 0:
                BufferPool pool = (BufferPool) ((BufferPoolRef) this.owner).target;
                // Cleared before joining the pool, so a reused buffer holds no previous delegate.
                clear();
                pool.available.add(this);
                return;
            default:
                ((DecoderBase) this.owner).releaseOutput(this);
                return;
        }
    }

    @Override
    public final int getNextEventTimeIndex(long timeUs) {
        Subtitle segmentList = this.delegate;
        segmentList.getClass();
        return segmentList.getNextEventTimeIndex(timeUs - this.offset);
    }

    @Override
    public final long getEventTime(int index) {
        Subtitle segmentList = this.delegate;
        segmentList.getClass();
        return segmentList.getEventTime(index) + this.offset;
    }

    @Override
    public final List getCues(long timeUs) {
        Subtitle segmentList = this.delegate;
        segmentList.getClass();
        return segmentList.getCues(timeUs - this.offset);
    }

    @Override
    public final int getEventTimeCount() {
        Subtitle segmentList = this.delegate;
        segmentList.getClass();
        return segmentList.getEventTimeCount();
    }

    @Override
    public final void clear() {
        // Resets the inherited fields and drops the delegate; offset keeps its value until
        // reassigned.
        setFlags(0);
        this.timeUs = 0L;
        this.shouldBeSkipped = false;
        this.delegate = null;
    }

    public OffsetTimeline() {
        super();
        this.kind = (byte) 0;
    }

    public OffsetTimeline(DecoderBase owner) {
        super();
        this.kind = (byte) 1;
        this.owner = owner;
    }
}
