/*
 * Robolectric tests of media helpers built on androidx.media3: seek maps and a chunk index, a
 * bisecting timestamp search, an Ogg FLAC header reader, live-offset clamping, period mapping over
 * a two-window timeline, shared player services, video listener routing, analytics event
 * reporting, packet batching, a byte-counting data source, a time-shifted subtitle and some value
 * types. Each test builds its object directly, often assigning its fields by hand, and checks
 * results worked out from the numbers it passes in. Only UNSET, assertPoints, assertResult, input
 * and LINEAR are shared; no state carries between tests, though the reporter and detector tests
 * need the main looper and system clock to be advanced in order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.util.Pair;

import androidx.media3.common.Timeline;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.DefaultExtractorInput;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekPoint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LibMediaTest {
    /**
     * The media3 unset-time value, Long.MIN_VALUE + 1.
     */
    private static final long UNSET = -9223372036854775807L;

    /**
     * Compares both bracketing points, each a (time, position) pair.
     */
    private static void assertPoints(SeekMap.SeekPoints points, long t1, long p1, long t2, long p2) {
        assertEquals(new SeekPoint(t1, p1), points.first);
        assertEquals(new SeekPoint(t2, p2), points.second);
    }

    @Test
    public void timeSeekMapBracketsTimes() {
        // Duration 5000, then a position array and a time array: the points are (1000, 100) and
        // (2000, 200).
        TimeSeekMap map = new TimeSeekMap(5000L, new long[] {100, 200}, new long[] {1000, 2000});
        assertTrue(map.isSeekable());
        // A (0, 0) point is put in front of a positive first time.
        assertPoints(map.getSeekPoints(500), 0, 0, 1000, 100);
        // A time between two points is bracketed by them.
        assertPoints(map.getSeekPoints(1500), 1000, 100, 2000, 200);
        // An exact hit on a point returns that point as both ends.
        assertPoints(map.getSeekPoints(1000), 1000, 100, 1000, 100);
        // A time past the last point returns the last point twice.
        assertPoints(map.getSeekPoints(9000), 2000, 200, 2000, 200);

        // With no points the map is not seekable and every time maps to (0, 0).
        TimeSeekMap empty = new TimeSeekMap(0L, new long[0], new long[0]);
        assertFalse(empty.isSeekable());
        assertPoints(empty.getSeekPoints(10), 0, 0, 0, 0);
        // Time 3000, position 300; a lookup at 2000 now brackets between (0, 0) and this point.
        empty.addSeekPoint(3000, 300);
        assertPoints(empty.getSeekPoints(2000), 0, 0, 3000, 300);
        // Position and time arrays of lengths 1 and 2 are refused.
        assertThrows(IllegalStateException.class, () -> new TimeSeekMap(0L, new long[1], new long[2]));
    }

    @Test
    public void seekIndexNamesChunksAndBracketsKeyFrames() {
        // 300 video chunks at 30 per second: 10 s, 33,333 us per chunk.
        SeekIndex video = new SeekIndex(1, new TrackFormat(0x73646976, 1, 30, 300), null, true);
        // 300 chunks at 30 per second give 10 seconds, 10,000,000 us.
        assertEquals(10000000L, video.durationUs);
        assertEquals(0x63643130, video.header); // "01dc"
        assertEquals(0x62643130, video.sampleRate); // "01db"
        SeekIndex audio = new SeekIndex(12, new TrackFormat(0x73647561, 1, 30, 300), null, true);
        assertEquals(0x62773231, audio.header); // "12wb"
        // The audio index has no second chunk name, so the field holds -1.
        assertEquals(-1, audio.sampleRate);
        // A track format of another type is refused.
        assertThrows(IllegalStateException.class, () -> new SeekIndex(1, new TrackFormat(0x73747874, 1, 30, 300), null, true));

        // With no key frames recorded, both points are time 0 at position -1.
        assertPoints(video.getSeekPoints(150000), 0, -1, 0, -1);
        // Key frames are at chunks 0, 3 and 6; a point's time is its chunk times 33,333 us (3
        // gives 99,999 and 6 gives 199,998) and its position is the timesUs entry at the same
        // index; sampleIndex 3 marks all three entries as in use.
        video.positions = new int[] {0, 3, 6};
        video.timesUs = new long[] {1000, 5000, 9000};
        video.sampleIndex = 3;
        // 100,000 us falls on chunk 3, a key frame, so both points are that frame.
        assertPoints(video.getSeekPoints(100000), 99999, 5000, 99999, 5000);
        // 150,000 us falls on chunk 4, between the key frames at chunks 3 and 6.
        assertPoints(video.getSeekPoints(150000), 99999, 5000, 199998, 9000);
        // Past the last key frame, the last one is returned twice.
        assertPoints(video.getSeekPoints(900000), 199998, 9000, 199998, 9000);
    }

    /** A stream whose timestamp at byte p is 10 * p; a read within 100 of the target finds it. */
    private static final TimestampSeeker LINEAR = new TimestampSeeker() {
        @Override
        public TimestampSearchResult read(androidx.media3.extractor.ExtractorInput input, long target) {
            // The stub reads no bytes; the timestamp comes from the position alone.
            long position = input.getPosition();
            long timestamp = position * 10;
            if (Math.abs(timestamp - target) < 100) {
                return new TimestampSearchResult(0, timestamp, position);
            }
            // Codes as this stub uses them: 0 for within 100 of the target, -1 for overshooting it
            // and -2 for falling short.
            return new TimestampSearchResult(timestamp > target ? -1 : -2, timestamp, position);
        }

        @Override
        public void reset() {
        }
    };

    private static DefaultExtractorInput input(long position) {
        // Reads are always fully satisfied, the input starts at position and its length is 100,000
        // bytes.
        return new DefaultExtractorInput((buffer, offset, length) -> length, position, 100000);
    }

    @Test
    public void extractorSeekLoopNarrowsToTarget() throws Exception {
        // Identity time mapping, duration 10,000,000, time bounds 0 to 1,000,000, byte bounds 0 to
        // 100,000 and a minimum seek distance of 100.
        ExtractorSeekLoop loop = new ExtractorSeekLoop(t -> t, LINEAR, 10000000L, 0L, 1000000L, 0L, 100000L, 100);
        loop.startSearch(500000);
        SeekRequest request = loop.pendingRequest;
        // Starting again with the same target keeps the pending request object.
        loop.startSearch(500000);
        assertSame(request, loop.pendingRequest);
        // The first estimate for a target of 500,000 is byte 47,500, a little below the
        // straight-line value of 50,000.
        assertEquals(47500, request.estimatedPosition);

        // From far past the estimate the caller is asked to seek back to it.
        LastSeenTime seekTo = new LastSeenTime();
        // Result 1 asks the caller to seek, and the byte to seek to arrives in
        // seekTo.lastTimestamp.
        assertEquals(1, loop.searchForTarget(input(80000), seekTo));
        assertEquals(47500, seekTo.lastTimestamp);

        // From the start, the loop skips forward and narrows to the target within this input.
        DefaultExtractorInput input = input(0);
        // Result 0 means the target was found inside this input; the input is left at a byte whose
        // timestamp lies within 100 of 500,000, and the pending request is cleared.
        assertEquals(0, loop.searchForTarget(input, seekTo));
        assertTrue(Math.abs(input.getPosition() * 10 - 500000) < 100);
        assertNull(loop.pendingRequest);

        // Bounds closer than minSeekDistance stop at the lower bound.
        ExtractorSeekLoop coarse = new ExtractorSeekLoop(t -> t, LINEAR, 10000000L, 0L, 1000000L, 40000L, 40050L, 100);
        // The byte bounds 40,000 and 40,050 are only 50 apart, under the distance of 100, so the
        // search gives up and asks for a seek to the lower bound.
        coarse.startSearch(500000);
        // Result 1 again, and the byte to seek to is the lower bound 40,000.
        assertEquals(1, coarse.searchForTarget(input(0), seekTo));
        assertEquals(40000, seekTo.lastTimestamp);
    }

    /**
     * A 17-byte Ogg FLAC mapping head followed by a 34-byte STREAMINFO block; byte 27 is offset 10
     * inside STREAMINFO, where the sample rate field starts.
     */
    private static byte[] flacHeaderPacket() {
        byte[] data = new byte[17 + 34];
        byte[] head = {0x7F, 'F', 'L', 'A', 'C', 1, 0, 0, 1, 'f', 'L', 'a', 'C', (byte) 0x80, 0, 0, 34};
        System.arraycopy(head, 0, data, 0, head.length);
        data[17] = 0x10; // min block size 4096
        data[19] = 0x10; // max block size 4096
        // sample rate 44100 (20 bits), 2 channels, 16 bits, 441000 samples.
        long bits = (44100L << 44) | (1L << 41) | (15L << 36) | 441000L;
        // Writes the 64-bit word big-endian, most significant byte first, into bytes 27 to 34; per
        // FLAC the packed fields hold channels minus one (1) and bits per sample minus one (15),
        // below the 20-bit rate.
        for (int i = 0; i < 8; i++) {
            data[27 + i] = (byte) (bits >>> (56 - 8 * i));
        }
        return data;
    }

    @Test
    public void oggHeaderReaderReadsFlacHeaders() throws Exception {
        OggHeaderReader reader = new OggHeaderReader();
        SetupData setup = new SetupData();
        // true means more header packets are expected; the first packet fills setup.format from
        // STREAMINFO.
        assertTrue(reader.c(new ParsableByteArray(flacHeaderPacket()), 0, setup));
        assertEquals(44100, setup.format.sampleRate);
        assertEquals(2, setup.format.channelCount);
        assertEquals("audio/flac", setup.format.sampleMimeType);
        assertEquals("audio/ogg", setup.format.containerMimeType);

        // An audio packet before any seek table ends the headers without a seeker.
        assertFalse(reader.c(new ParsableByteArray(new byte[] {(byte) 0xFF, (byte) 0xF8}), 50, setup));
        // No seek table was read, so no seeker was built.
        assertNull(setup.oggSeeker);

        // A seek table packet (type 3, one 18-byte point) gives the seeker the next audio packet places.
        byte[] table = new byte[4 + 18];
        // Type 3 in byte 0, a 24-bit big-endian length of 18 in bytes 1 to 3, then one point: an
        // 8-byte sample number and an 8-byte offset, each big-endian.
        table[0] = 3;
        table[3] = 18;
        table[4 + 7] = 96; // sample 96
        table[4 + 15] = 7; // offset 7
        // A seek table packet still counts as a header, so true comes back.
        assertTrue(reader.c(new ParsableByteArray(table), 60, setup));
        // The first audio packet, read at position 1234, ends the headers and fixes where the
        // first frame starts.
        assertFalse(reader.c(new ParsableByteArray(new byte[] {(byte) 0xFF, (byte) 0xF8}), 1234, setup));
        assertNotNull(setup.oggSeeker);
        assertEquals(1234, setup.oggSeeker.firstFrameOffset);
        assertEquals(7, setup.oggSeeker.seekTable.pointOffsets[0]);
        assertEquals(96, setup.oggSeeker.seekTable.pointSampleNumbers[0]);

        // After a reset the next packet is read as the first header again.
        reader.d(true);
        // d(true) clears both the stored setup and the seeker.
        assertNull(reader.setup);
        assertNull(reader.audioSeeker);
    }

    @Test
    public void liveOffsetTrackerClampsTarget() {
        // Nothing is set, so the adjusted target stays UNSET.
        LiveOffsetTracker tracker = new LiveOffsetTracker(0, 0);
        tracker.updateTargetOffset();
        assertEquals(UNSET, tracker.adjustedTargetLiveOffsetUs);

        tracker.targetLiveOffsetUs = 3000000;
        tracker.maxAllowedLiveOffsetUs = 5000000;
        tracker.fallbackLiveOffsetUs = 4000000;
        tracker.nextSpeedUpdateTimeMs = 77;
        // With a target of 3,000,000, a maximum of 5,000,000 and a fallback of 4,000,000, the
        // result is the fallback, 4,000,000.
        tracker.updateTargetOffset();
        assertEquals(4000000, tracker.adjustedTargetLiveOffsetUs);
        // A changed adjusted target resets the pending speed update to UNSET.
        assertEquals(UNSET, tracker.nextSpeedUpdateTimeMs);

        // The same result leaves the deadlines alone.
        tracker.nextSpeedUpdateTimeMs = 77;
        tracker.targetLiveOffsetUs = 4500000;
        // A target of 4,500,000 still gives 4,000,000 while the fallback is set; the result is
        // unchanged, so the 77 stays.
        tracker.updateTargetOffset();
        assertEquals(77, tracker.nextSpeedUpdateTimeMs);

        tracker.fallbackLiveOffsetUs = UNSET;
        tracker.updateTargetOffset();
        // With the fallback cleared, the result becomes the 5,000,000 maximum.
        assertEquals(5000000, tracker.adjustedTargetLiveOffsetUs);
        // A minimum of 1,000,000 brings the result down to 1,000,000.
        tracker.minAllowedLiveOffsetUs = 1000000;
        tracker.updateTargetOffset();
        assertEquals(1000000, tracker.adjustedTargetLiveOffsetUs);
    }

    /** Windows covering periods 0-1 and 2-4; period offsets in their window 0, 10000, 0, 10000, 25000. */
    private static final class TwoWindows extends PlaybackTimeline {
        /**
         * Each period's offset within its window, indexed by period.
         */
        static final long[] OFFSETS = {0, 10000, 0, 10000, 25000};
        long defaultPositionUs = UNSET;

        @Override
        public int getWindowCount() {
            return 2;
        }

        @Override
        public int getPeriodCount() {
            return 5;
        }

        @Override
        public Timeline.Window getWindow(int windowIndex, Timeline.Window window, long projectionUs) {
            // Every window reports the same default position, UNSET until a test changes it.
            window.defaultPositionUs = defaultPositionUs;
            window.firstPeriodIndex = windowIndex == 0 ? 0 : 2;
            window.lastPeriodIndex = windowIndex == 0 ? 1 : 4;
            return window;
        }

        @Override
        public Timeline.Period getPeriod(int periodIndex, Timeline.Period period, boolean setIds) {
            // Periods 0 and 1 belong to window 0 and the rest to window 1; each lasts 15,000 us,
            // and its uid "p" plus the index is set only when setIds is true.
            return period.set(null, setIds ? "p" + periodIndex : null, periodIndex < 2 ? 0 : 1, 15000, OFFSETS[periodIndex]);
        }
    }

    @Test
    public void playbackTimelineMapsPeriods() {
        TwoWindows timeline = new TwoWindows();
        Timeline.Window window = new Timeline.Window();
        Timeline.Period period = new Timeline.Period();
        // In window 1, 12,000 us lies in period 3, which starts at 10,000, so the period position
        // is 2,000.
        assertEquals(Pair.create("p3", 2000L), timeline.getPeriodPositionUs(window, period, 1, 12000, 0));
        // Window 0's first period starts at 0, so 5,000 stays 5,000.
        assertEquals(Pair.create("p0", 5000L), timeline.getPeriodPositionUs(window, period, 0, 5000, 0));
        // Past the last period's end the position stops just before it.
        assertEquals(Pair.create("p1", 14999L), timeline.getPeriodPositionUs(window, period, 0, 40000, 0));
        // An unset position takes the window's default, and none is null.
        assertNull(timeline.getPeriodPositionUs(window, period, 0, UNSET, 0));
        // getPeriodPosition cannot give null, so the same unset case throws NullPointerException.
        assertThrows(NullPointerException.class, () -> timeline.getPeriodPosition(window, period, 0, UNSET));
        timeline.defaultPositionUs = 26000;
        // A default of 26,000 falls in period 4, which starts at 25,000, giving 1,000.
        assertEquals(Pair.create("p4", 1000L), timeline.getPeriodPositionUs(window, period, 1, UNSET, 0));
        // Window 2 does not exist.
        assertThrows(IndexOutOfBoundsException.class, () -> timeline.getPeriodPositionUs(window, period, 2, 0, 0));

        // Period 1 ends window 0, so the next period is 2, in window 1; inside a window the next
        // period is simply the following one.
        assertEquals(2, timeline.getNextPeriodIndex(1, period, window, 0, false));
        assertEquals(3, timeline.getNextPeriodIndex(2, period, window, 0, false));
        // Period 4 is the last one, so with repeat mode 0 (off) there is no next period.
        assertEquals(-1, timeline.getNextPeriodIndex(4, period, window, 0, false));
        // Repeat mode 2 (all) wraps to period 0.
        assertEquals(0, timeline.getNextPeriodIndex(4, period, window, 2, false));
        // Repeat mode 1 (one) goes back to period 2, the first period of window 1.
        assertEquals(2, timeline.getNextPeriodIndex(4, period, window, 1, false));
        // Before window 0 comes window 1 when repeating all, and nothing when repeat is off.
        assertEquals(1, timeline.getPreviousWindowIndex(0, 2, false));
        assertEquals(-1, timeline.getPreviousWindowIndex(0, 0, false));

        assertTrue(PlaybackTimeline.EMPTY.isEmpty());
        assertEquals(-1, PlaybackTimeline.EMPTY.getFirstWindowIndex(false));
        // Fresh instances are equal and hash alike.
        assertEquals(new TwoWindows(), new TwoWindows());
        assertEquals(new TwoWindows().hashCode(), new TwoWindows().hashCode());
        // timeline's windows now report a default of 26,000, unlike a fresh instance, so the two
        // are unequal.
        assertFalse(timeline.equals(new TwoWindows()));
        assertFalse(timeline.equals(PlaybackTimeline.EMPTY));
    }

    @Test
    public void serviceProviderSharesOneBandwidthEstimator() {
        android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication();
        // Selector 3 returns the same object from two separate providers, and registers 1,000,000
        // as estimate 0.
        Object meter = new ServiceProvider(context, (byte) 3).get();
        assertSame(meter, new ServiceProvider(context, (byte) 3).get());
        assertEquals(1000000L, (long) BandwidthEstimator.estimates.get(0));
        // Selector 2 builds a track selector and selector 1 a media source factory.
        assertTrue(new ServiceProvider(context, (byte) 2).get() instanceof androidx.media3.exoplayer.trackselection.DefaultTrackSelector);
        assertTrue(new ServiceProvider(context, (byte) 1).get() instanceof androidx.media3.exoplayer.source.DefaultMediaSourceFactory);
    }

    @Test
    public void videoSinkRouterRoutesByMessage() throws Exception {
        // Message 7 carries a frame-metadata listener and message 8 a camera-motion listener; the
        // router forwards its own callbacks to them.
        VideoSinkRouter router = new VideoSinkRouter();
        long[] seen = new long[2];
        router.handleMessage(7, (androidx.media3.exoplayer.video.VideoFrameMetadataListener) (t, r, f, m) -> seen[0] = t);
        router.handleMessage(8, new androidx.media3.exoplayer.video.spherical.CameraMotionListener() {
            @Override
            public void onCameraMotion(long timeUs, float[] rotation) {
                seen[1] = timeUs;
            }

            @Override
            public void onCameraMotionReset() {
                seen[1] = -1;
            }
        });
        // Other message types, here with a null payload, do not disturb the stored listeners.
        router.handleMessage(10000, null);
        router.handleMessage(3, null);
        // The frame callback reaches the listener with presentation time 5.
        router.onVideoFrameAboutToBeRendered(5, 6, null, null);
        router.onCameraMotion(9, new float[0]);
        assertEquals(5, seen[0]);
        assertEquals(9, seen[1]);
        router.onCameraMotionReset();
        assertEquals(-1, seen[1]);
        // Message 8 with null drops the camera listener, so the later motion at 11 leaves seen[1]
        // at -1.
        router.handleMessage(8, null);
        router.onCameraMotion(11, new float[0]);
        assertEquals(-1, seen[1]);
    }

    @Test
    public void playerEventReporterStampsAndReportsEvents() {
        android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication();
        androidx.media3.exoplayer.ExoPlayer player = new androidx.media3.exoplayer.ExoPlayer.Builder(context).build();
        // With the default clock and the main looper, listener calls are delivered only after the
        // looper runs.
        PlayerEventReporter reporter = new PlayerEventReporter(androidx.media3.common.util.Clock.DEFAULT);
        reporter.setPlayer(player, android.os.Looper.getMainLooper());
        java.util.List<Object> seen = new java.util.ArrayList<>();
        reporter.listeners.add(new androidx.media3.exoplayer.analytics.AnalyticsListener() {
            @Override
            public void onPlayerError(EventTime eventTime, androidx.media3.common.PlaybackException error) {
                seen.add(eventTime);
            }

            @Override
            public void onLoadError(EventTime eventTime, androidx.media3.exoplayer.source.LoadEventInfo info,
                    androidx.media3.exoplayer.source.MediaLoadData data, java.io.IOException error, boolean canceled) {
                seen.add(eventTime);
            }

            @Override
            public void onEvents(androidx.media3.common.Player p, Events events) {
                seen.add(events);
            }
        });

        // Error code 1000 on an empty player; the listener gets onPlayerError and then onEvents.
        reporter.onPlayerError(new androidx.media3.common.PlaybackException("x", null, 1000));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime time =
                (androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime) seen.get(0);
        // With no media, the time is stamped on the empty timeline at window 0.
        assertEquals(Timeline.EMPTY, time.timeline);
        assertEquals(0, time.windowIndex);
        androidx.media3.exoplayer.analytics.AnalyticsListener.Events events =
                (androidx.media3.exoplayer.analytics.AnalyticsListener.Events) seen.get(1);
        // Type 10 is the player-error event, and the Events hold the very EventTime passed to
        // onPlayerError.
        assertTrue(events.contains(10));
        assertSame(time, events.getEventTime(10));

        // A period the queue does not know is stamped on an empty timeline, without its id.
        androidx.media3.exoplayer.source.MediaSource.MediaPeriodId id = new androidx.media3.exoplayer.source.MediaSource.MediaPeriodId("u");
        // Window 3 with a period id the player's queue does not hold.
        reporter.onLoadError(3, id, null, null, new java.io.IOException(), false);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        time = (androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime) seen.get(2);
        assertEquals(3, time.windowIndex);
        assertNull(time.mediaPeriodId);
        // The reporter also keeps the last EventTime per event type, here under 1003, the
        // load-error type.
        assertSame(time, reporter.eventTimes.get(1003));

        // A video size change and a track change are told apart by their event types.
        reporter.onVideoSizeChanged(androidx.media3.common.VideoSize.UNKNOWN);
        reporter.onTracksChanged(androidx.media3.common.Tracks.EMPTY);
        // Both callbacks are flushed together, so one Events carries both types.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        events = (androidx.media3.exoplayer.analytics.AnalyticsListener.Events) seen.get(seen.size() - 1);
        assertTrue(events.contains(androidx.media3.exoplayer.analytics.AnalyticsListener.EVENT_VIDEO_SIZE_CHANGED));
        assertTrue(events.contains(androidx.media3.exoplayer.analytics.AnalyticsListener.EVENT_TRACKS_CHANGED));
        player.release();
    }

    @Test
    public void packetBufferMergesUntilFull() {
        // A batch of at most two packets of 3 bytes each.
        PacketBuffer batch = new PacketBuffer(androidx.media3.decoder.DecoderInputBuffer.BUFFER_REPLACEMENT_MODE_NORMAL);
        batch.maxPackets = 2;
        androidx.media3.decoder.DecoderInputBuffer packet = new androidx.media3.decoder.DecoderInputBuffer(
                androidx.media3.decoder.DecoderInputBuffer.BUFFER_REPLACEMENT_MODE_NORMAL);
        packet.ensureSpaceForWrite(3);
        packet.data.put(new byte[] {1, 2, 3}).flip();
        packet.timeUs = 10;
        // Flag 1 marks the first packet as a key frame.
        packet.setFlags(1);
        assertTrue(batch.appendPacket(packet));
        // Rewinding lets the same 3 bytes be appended a second time.
        packet.data.rewind();
        packet.timeUs = 20;
        packet.setFlags(0);
        assertTrue(batch.appendPacket(packet));
        // Two packets are already in the batch, so a third is refused.
        assertFalse(batch.appendPacket(packet));
        // The batch keeps the first packet's time and the last packet's time, is a key frame
        // because its first packet was one, and holds 6 bytes.
        assertEquals(10, batch.timeUs);
        assertEquals(20, batch.lastTimestamp);
        assertTrue(batch.isKeyFrame());
        assertEquals(6, batch.data.position());
        batch.clear();
        assertFalse(batch.isStarted());
        // Flag 4 marks end of stream, which the batch refuses with IllegalStateException.
        packet.setFlags(4);
        assertThrows(IllegalStateException.class, () -> batch.appendPacket(packet));
    }

    @Test
    public void statsDataSourceCountsAndRecords() throws Exception {
        // A 10-byte source: reads of 8 give 8, then 2, then -1 for end of input.
        StatsDataSource source = new StatsDataSource(new androidx.media3.datasource.ByteArrayDataSource(new byte[10]));
        android.net.Uri uri = android.net.Uri.parse("data://x");
        source.open(new androidx.media3.datasource.DataSpec(uri));
        byte[] buffer = new byte[8];
        assertEquals(8, source.read(buffer, 0, 8));
        assertEquals(2, source.read(buffer, 0, 8));
        assertEquals(-1, source.read(buffer, 0, 8));
        source.close();
        // The last opened URI is kept after close.
        assertEquals(uri, source.lastOpenedUri);
        source.open(new androidx.media3.datasource.DataSpec(uri));
        source.read(buffer, 0, 4);
        // The byte count carries across opens: 10 from the first open plus 4 from the second.
        assertEquals(14, source.bytesTransferred);
        // Position 50 lies past the 10 bytes, so open throws.
        assertThrows(java.io.IOException.class, () -> source.open(new androidx.media3.datasource.DataSpec.Builder().setUri(uri).setPosition(50).build()));
    }

    @Test
    public void offsetTimelineShiftsDelegateTimes() {
        // asked records the times the delegate is queried with.
        java.util.List<Long> asked = new java.util.ArrayList<>();
        androidx.media3.extractor.text.Subtitle subtitle = new androidx.media3.extractor.text.Subtitle() {
            @Override
            public int getNextEventTimeIndex(long timeUs) {
                asked.add(timeUs);
                return 0;
            }

            @Override
            public int getEventTimeCount() {
                return 1;
            }

            @Override
            public long getEventTime(int index) {
                return 500;
            }

            @Override
            public java.util.List<androidx.media3.common.text.Cue> getCues(long timeUs) {
                asked.add(timeUs);
                return java.util.Collections.emptyList();
            }
        };
        BufferPool pool = new BufferPool();
        OffsetTimeline buffer = new OffsetTimeline();
        buffer.owner = new BufferPoolRef(pool);
        buffer.delegate = subtitle;
        buffer.offset = 1000;
        // Event times from the delegate are shifted forward by the offset: 500 plus 1000.
        assertEquals(1500, buffer.getEventTime(0));
        buffer.getNextEventTimeIndex(1500);
        buffer.getCues(1200);
        // Query times are shifted back by the offset before reaching the delegate: 1500 becomes
        // 500 and 1200 becomes 200.
        assertEquals(java.util.Arrays.asList(500L, 200L), asked);

        buffer.timeUs = 9;
        // Release returns the buffer to its pool and clears the delegate and the time.
        buffer.release();
        assertSame(buffer, pool.available.peek());
        assertNull(buffer.delegate);
        assertEquals(0, buffer.timeUs);
        // With the delegate cleared, a delegated call fails.
        assertThrows(NullPointerException.class, () -> buffer.getEventTimeCount());

        OffsetTimeline[] released = new OffsetTimeline[1];
        // A buffer built with a release callback hands itself to that callback on release.
        OffsetTimeline owned = new OffsetTimeline(b -> released[0] = b);
        owned.release();
        assertSame(owned, released[0]);
    }

    @Test
    public void mediaValuesAndExceptionsFollowTheirRules() {
        androidx.media3.common.Format format = new androidx.media3.common.Format.Builder().setSampleMimeType("video/avc").build();
        // With no codec info, the decoder name is the format's MIME type.
        DecoderInitException negative = new DecoderInitException(format, null, true, -5);
        assertEquals("video/avc", negative.decoderName);
        // A negative error code is written with "neg_" in place of the minus sign; a positive one
        // is written as is.
        assertTrue(negative.diagnosticInfo.endsWith("MediaCodecRenderer_neg_5"));
        assertTrue(new DecoderInitException(format, null, false, 12).diagnosticInfo.endsWith("MediaCodecRenderer_12"));

        // Equality depends on the child id arrays: {"a"} against {"b"} makes the frames unequal.
        ChapterTocFrame toc = new ChapterTocFrame("id", true, false, new String[] {"a"}, new androidx.media3.extractor.metadata.id3.Id3Frame[0]);
        assertEquals("CTOC", toc.id);
        assertEquals(toc, new ChapterTocFrame("id", true, false, new String[] {"a"}, new androidx.media3.extractor.metadata.id3.Id3Frame[0]));
        assertFalse(toc.equals(new ChapterTocFrame("id", true, false, new String[] {"b"}, new androidx.media3.extractor.metadata.id3.Id3Frame[0])));
        assertEquals(507408 + "id".hashCode(), toc.hashCode());

        SmtaInfo smta = new SmtaInfo(65538, 30f);
        // 65538 and 2 give equal objects that print a temporal layer count of 2.
        assertEquals("smta: captureFrameRate=30.0, svcTemporalLayerCount=2", smta.toString());
        assertEquals(new SmtaInfo(2, 30f), smta);

        assertEquals(0x66727473, new FixedIdSource(format).getId()); // "strf"
        assertEquals(0x6e727473, new NamedKey("x").getId()); // "strn"
    }

    @Test
    public void periodPositionCalculatorScalesDurationAndChecksSeeks() {
        // The header's fields serve as the sample rate and the samples per frame.
        TimelineSnapshot header = new TimelineSnapshot();
        header.timeOffsetUs = 44100; // sample rate
        header.unitCount = 1152; // samples per frame
        // 100 frames: 115200 samples less the Xing frame's first sample.
        assertEquals(2612222, new PeriodPositionCalculator(header, 100, 0, null, null, -1, -1).getDurationUs());
        // Encoder delay and padding are removed only when both are known.
        assertEquals(2586099, new PeriodPositionCalculator(header, 100, 0, null, null, 576, 576).getDurationUs());
        // 100 frames of 1152 give 115,200 samples less one, 115,199, which is 2,612,222 us at
        // 44,100 Hz; taking off 576 + 576 leaves 114,047, which is 2,586,099 us, but with only one
        // of the two known nothing is taken off.
        assertEquals(2612222, new PeriodPositionCalculator(header, 100, 0, null, null, 576, -1).getDurationUs());
        // An unknown frame count gives no duration.
        assertEquals(UNSET, new PeriodPositionCalculator(header, -1, 0, null, null, -1, -1).getDurationUs());
        // One frame's 1151 samples minus 2000 goes negative, so no duration is given.
        assertEquals(UNSET, new PeriodPositionCalculator(header, 1, 0, null, null, 1000, 1000).getDurationUs());

        // Per the test's own comments the last argument is the right padding, 2.
        PeriodPositionCalculator seeks = new PeriodPositionCalculator(new PositionTimeline() {}, 5, 1, 2);
        // The target packs a high half of 4 and a low half of 6.
        long target = PackedSeekTarget.computeOffset(4, 6);
        // Without a target the result is before the target and at the end.
        assertResult(true, true, seeks.resolveSeekPositionUs(true, 0, 0, null, 0, 0, 0, false, false));
        // High 0 and low 6 against high 4 and low 6: neither before the target nor at the end.
        assertResult(false, false, seeks.resolveSeekPositionUs(true, 0, PackedSeekTarget.computeOffset(0, 6), new PackedSeekTarget(target), 0, 0, 0, false, false));
        // High 9 and low 5 against the target: before it and at the end.
        assertResult(true, true, seeks.resolveSeekPositionUs(true, 0, PackedSeekTarget.computeOffset(9, 5), new PackedSeekTarget(target), 0, 0, 0, false, false));
        // A high half behind the target's retries once: low 10 less right padding 2 is still past 6.
        assertResult(true, false, seeks.resolveSeekPositionUs(true, 1, PackedSeekTarget.computeOffset(3, 10), new PackedSeekTarget(target), 0, 0, 0, false, false));
        // Low 7 less padding 2 is 5, not past 6, so there is no retry.
        assertResult(true, true, seeks.resolveSeekPositionUs(true, 1, PackedSeekTarget.computeOffset(3, 7), new PackedSeekTarget(target), 0, 0, 0, false, false));
        // The same case as the retry, with the eighth argument true, gives before and end.
        assertResult(true, true, seeks.resolveSeekPositionUs(true, 1, PackedSeekTarget.computeOffset(3, 10), new PackedSeekTarget(target), 0, 0, 0, true, false));
    }

    /**
     * Checks the two flags of a SeekResult.
     */
    private static void assertResult(boolean beforeTarget, boolean reachedEnd, SeekResult result) {
        assertEquals(beforeTarget, result.beforeTarget);
        assertEquals(reachedEnd, result.reachedEnd);
    }

    @Test
    public void stuckPositionDetectorStopsAFrozenPlayer() {
        android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication();
        androidx.media3.exoplayer.ExoPlayer exo = new androidx.media3.exoplayer.ExoPlayer.Builder(context).build();
        // state[0] is the playing flag and state[1] the reported position.
        long[] state = {0, 1000}; // playing (1 or 0), position
        PlayerWrapper player = new PlayerWrapper(exo) {
            @Override
            public boolean isPlaying() {
                return state[0] == 1;
            }

            @Override
            public long getCurrentPosition() {
                return state[1];
            }
        };
        android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());
        // A position that does not move for 4000 ms counts as stuck.
        StuckPositionDetector detector = new StuckPositionDetector(new PlayerHolder(new HandlerWrapper(handler), player, new SurfaceListener(player)), 4000);
        // A stopped player is not tracked.
        detector.updatePosition();
        assertFalse(detector.isTracking);

        state[0] = 1;
        detector.updatePosition();
        // Playing starts tracking and posts message 2 on the handler.
        assertTrue(handler.hasMessages(2));
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(3999));
        // At 3999 ms with the position still at 1000, nothing fails yet.
        detector.updatePosition();
        // A moving position starts the interval again.
        state[1] = 1500;
        detector.updatePosition();
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(3999));
        // 3999 ms after the move to 1500, still no error.
        detector.updatePosition();
        assertNull(player.getPlayerError());
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(1));
        // The 4000th unchanged ms sets a player error.
        detector.updatePosition();
        androidx.media3.common.PlaybackException error = player.getPlayerError();
        assertEquals(androidx.media3.common.PlaybackException.ERROR_CODE_TIMEOUT, error.errorCode);
        // The error has the timeout code and a PlaybackIssue as its cause.
        assertTrue(error.getCause() instanceof PlaybackIssue);

        state[0] = 0;
        // Pausing removes message 2 and ends tracking.
        detector.updatePosition();
        assertFalse(handler.hasMessages(2));
        assertFalse(detector.isTracking);
        exo.release();
    }

    /**
     * An anonymous km2 holding one mutable value: getValue and component1 return it, setValue
     * replaces it, and component2 returns null.
     */
    private static km2 state(Object initial) {
        return new km2() {
            Object value = initial;
            public Object getValue() { return value; }
            public void setValue(Object v) { value = v; }
            public Object component1() { return value; }
            public kotlin.jvm.functions.Function1 component2() { return null; }
        };
    }

    @Test
    public void videoSurfaceUpdaterMapsScaleModeToResizeMode() {
        k53 view = new k53(org.robolectric.RuntimeEnvironment.getApplication());
        km2 scale = state(ScaleMode.FILL);
        km2 keepOn = state(true);
        // Mode 1: FILL gives resize mode 3 and ZOOM gives 4, and keepOn drives the view's
        // keep-screen-on flag.
        new VideoSurfaceUpdater(scale, keepOn, (byte) 1).a(view);
        assertEquals(3, view.resizeMode);
        assertTrue(view.getKeepScreenOn());
        scale.setValue(ScaleMode.ZOOM);
        keepOn.setValue(false);
        new VideoSurfaceUpdater(scale, keepOn, (byte) 1).a(view);
        assertEquals(4, view.resizeMode);
        assertFalse(view.getKeepScreenOn());
        // Mode 0: a cleared flag is stored and also clears keep-screen-on.
        keepOn.setValue(true);
        // Mode 0: the false returned by the lambda is stored into both scale and keepOn.
        new VideoSurfaceUpdater(scale, keepOn, (byte) 0).a((s71) () -> false);
        assertEquals(false, scale.getValue());
        assertEquals(false, keepOn.getValue());
    }
}
