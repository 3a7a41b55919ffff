/*
 * Derives a scaled duration from a timeline and checks seek positions against a SeekTarget.
 * getDurationUs multiplies the duration by the snapshot's unit count, removes padding and passes
 * the result to TimeUtil.scale. resolveSeekPositionUs compares both halves of a packed position
 * with the target's and reports the outcome as a SeekResult pair of flags.
 */
package unnamed;

public final class PeriodPositionCalculator {

    /**
     * Holds a copied TimelineSnapshot or a PositionTimeline, depending on the constructor.
     * getDurationUs casts it to the first type, and resolveSeekPositionUs to the second.
     */
    public final Object timeline;
    public final long durationUs;
    public final int leftPaddingUs;
    public final int rightPaddingUs;

    /**
     * Provided timeline will be copied.
     */
    public PeriodPositionCalculator(
            TimelineSnapshot timeline,
            long durationUs,
            long offset,
            long[] positions,
            SegmentInfo segments,
            int leftPadding,
            int rightPadding
    ) {
        // Copying the seven fields keeps the calculator unaffected by later changes to the
        // caller's snapshot.
        TimelineSnapshot timeline2 = new TimelineSnapshot();

        timeline2.windowId = timeline.windowId;
        timeline2.periodId = timeline.periodId;
        timeline2.windowIndex = timeline.windowIndex;
        timeline2.timeOffsetUs = timeline.timeOffsetUs;
        timeline2.isLive = timeline.isLive;
        timeline2.isDynamic = timeline.isDynamic;
        timeline2.unitCount = timeline.unitCount;

        this.timeline = timeline2;
        this.durationUs = durationUs;
        this.leftPaddingUs = leftPadding;
        this.rightPaddingUs = rightPadding;
    }

    public PeriodPositionCalculator(PositionTimeline timeline, long durationUs, int leftPadding, int rightPadding) {
        this.timeline = timeline;
        this.durationUs = durationUs;
        this.leftPaddingUs = leftPadding;
        this.rightPaddingUs = rightPadding;
    }

    public final long getDurationUs() {
        long durationUs = this.durationUs;
        if (durationUs != -1L && durationUs != 0L) {
            TimelineSnapshot timeline = (TimelineSnapshot) this.timeline;

            // Example: durationUs 1000 and unitCount 2 give 2000. Paddings 10 and 20 reduce it to
            // 1970, so TimeUtil.scale gets timeOffsetUs and 1969. Padding is subtracted only when
            // both sides differ from -1.
            long us = durationUs * timeline.unitCount;
            int leftPaddingUs = this.leftPaddingUs;

            if (leftPaddingUs != -1) {
                int rightPadding = this.rightPaddingUs;
                if (rightPadding != -1) {
                    us -= leftPaddingUs + rightPadding;
                }
            }

            // A non-positive result falls through to the fixed return value, as do durations of -1
            // and 0.
            if (us > 0) {
                return TimeUtil.scale(
                        timeline.timeOffsetUs,
                        us - 1
                );
            }
        }

        return -9223372036854775807L;
    }

    public final PlayerUiHelpers resolveSeekPoint(SeekResult result, boolean isMovingAhead, int currentIndex, int firstIndex, int rightPadding, int leftPadding) {
        if (result.reachedEnd) {
            ((PositionTimeline) this.timeline).getClass();
        }

        return null;
    }

    /**
     * Resolves the seek position, retrying once from the next index when the position lies before the target.
     */
    public final SeekResult resolveSeekPositionUs(
            boolean isMovingAhead,
            int currentIndex,
            long position,
            PackedSeekTarget target,
            int firstIndex,
            int rightPadding,
            int leftPadding,
            boolean recursive,
            boolean isSearchingForChildren
    ) {
        PositionTimeline timeline = (PositionTimeline) this.timeline;

        int totalHorizontalPadding = rightPadding + leftPadding;
        // A missing target ends the search at once, with both flags true.
        if (target == null) {
            return new SeekResult(true, true);
        }

        long targetPosition = target.positionUs;
        timeline.getClass();

        // Positions pack two ints into one long: the high and the low 32 bits.
        if (firstIndex < Integer.MAX_VALUE
                && (int) (position & 0xFFFFFFFFL) - (int) (targetPosition & 0xFFFFFFFFL) >= 0) {
            // Reached when the position's low half is at or past the target's; low halves 5 and 3
            // give 2. A nonzero currentIndex that equals Integer.MAX_VALUE, or whose position high
            // half is behind the target's, takes the retry branch.
            if (currentIndex != 0
                    && (currentIndex >= Integer.MAX_VALUE
                    || (int) (position >> 32) - (int) (targetPosition >> 32) < 0)) {
                if (recursive) {
                    return new SeekResult(true, true);
                }

                // The retry position comes from toUnits(durationUs) and the position's low half
                // minus rightPaddingUs and leftPadding. The retry target comes from the target's
                // high half minus leftPaddingUs and its unchanged low half.
                long nextPosition = PackedSeekTarget.computeOffset(TimeConverter.toUnits(this.durationUs), (int) (position & 0xFFFFFFFFL) - this.rightPaddingUs - leftPadding);
                long nextTarget = PackedSeekTarget.computeOffset((int) (targetPosition >> 32) - this.leftPaddingUs, (int) (targetPosition & 0xFFFFFFFFL));

                // The nested call passes currentIndex 0, so it skips the retry branch and never
                // recurses again. Only its reachedEnd flag is carried into this result.
                SeekResult searchResult = this.resolveSeekPositionUs(isMovingAhead, 0, nextPosition, new PackedSeekTarget(nextTarget), firstIndex + 1, totalHorizontalPadding, 0, true, false);
                return new SeekResult(true, searchResult.reachedEnd);
            }

            // The position is at or past the target in both halves, so neither flag is set.
            return new SeekResult(false, false);
        }

        return new SeekResult(true, true);
    }
}
