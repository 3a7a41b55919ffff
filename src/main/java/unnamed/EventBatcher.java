/*
 * Collects imported records into in-memory row lists and writes them to the database in batches of
 * 1000. add2 turns each record into a category row when its value is new, plus a series row or an
 * episode row, and counts it; at 1000 records it flushes and reports the running total to the
 * listener. flush writes all buffered lists in one task and then clears them; records of a last
 * partial batch stay buffered until flush is called.
 */
package unnamed;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashSet;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Job;

public final class EventBatcher {
    public final Database2 db;
    public final Job context;
    public final long timestampId;
    public final EventSettings sink;
    public final Function1<Integer, Unit> listener;
    public final ArrayList rows;

    public final ArrayList seriesRows;
    public final ArrayList eventRows;
    public final EnumMap typeMap;
    public final HashSet seenSeries;
    public final MessageDigest sha1Digest;
    public int totalCount;
    public int batchSize;
    public int seriesCount;
    public int episodeCount;
    public int eventCount;

    public int idCounter;

    public EventBatcher(Database2 playlistRepository2, Job sessionKey, long id, EventSettings eventSettings, Function1<Integer, Unit> switchedFunction) {
        try {
            eventSettings.getClass();
            switchedFunction.getClass();
            this.db = playlistRepository2;
            this.context = sessionKey;
            this.timestampId = id;
            this.sink = eventSettings;
            this.listener = switchedFunction;
            this.rows = new ArrayList<>(1000);
            this.seriesRows = new ArrayList();
            this.eventRows = new ArrayList();
            this.typeMap = new EnumMap(ItemKind.class);
            this.seenSeries = new HashSet();
            // getInstance can throw the checked NoSuchAlgorithmException, which sneakyThrow
            // rethrows unchecked.
            this.sha1Digest = MessageDigest.getInstance("SHA-1");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void add2(StreamItem eventRecordSource)
    {
        final ArrayList seriesRows = this.seriesRows;
        eventRecordSource.getClass();
        final ItemKind a = eventRecordSource.kind;
        final Job context = this.context;
        // Both checks run before any counter changes, so a rejected record leaves the batch
        // untouched; the error is whatever context.r() returns, or EventLimitException when sink.a
        // is set.
        if (!context.isActive()) {
            throw context.getCancellationException();
        }
        if (this.sink.cancelled) {
            throw new MutexUnlockException();
        }
        // position is the zero-based arrival index of every record, whichever row type it
        // produces.
        final int position = this.eventCount;
        this.eventCount = position + 1;
        final ItemKind a2 = eventRecordSource.kind;
        final EnumMap typeMap = this.typeMap;
        Object seen = typeMap.get(a2);
        if (seen == null) {
            seen = new HashSet();
            typeMap.put(a2, seen);
        }
        // A category row is added only the first time a given d value appears for that kind; each
        // kind's HashSet is created on first use.
        if (((HashSet)seen).add(eventRecordSource.group)) {
            this.eventRows.add(new CategoryEntity(this.timestampId, a2, eventRecordSource.group, this.idCounter++));
        }
        final ItemKind seriesEpisode = ItemKind.SERIES_EPISODE;
        final String episodeId;
        // Episodes with an empty c and a non-null j become a series row keyed by j instead of an
        // episode row, and skip the kind counters.
        if (a == seriesEpisode && eventRecordSource.url.length() == 0 && (episodeId = eventRecordSource.externalId) != null) {
            final long timestampId = this.timestampId;
            final String b = eventRecordSource.name;
            final String z = NameKeys.normalize(b);
            final String e = eventRecordSource.logo;
            final String d = eventRecordSource.group;
            final String m = eventRecordSource.backdrop;
            final String n = eventRecordSource.plot;
            final Double k = eventRecordSource.rating;
            final Long l = eventRecordSource.addedAt;
            seriesRows.add(new SeriesRecord(timestampId, episodeId, b, z, e, d, position, m, n, k, l));
        }
        else {
            // Series name is g unless g is null or TextChecks.l0 accepts it, else b; its
            // ContextRunner.Z form is the key, and seenSeries lets each key add a series row only
            // once.
            String seriesKey;
            if (a == seriesEpisode) {
                String seriesName = eventRecordSource.seriesName;
                if (seriesName != null) {
                    if (StringsKt.isBlank(seriesName)) {
                        seriesName = null;
                    }
                    if (seriesName == null) {
                        seriesName = eventRecordSource.name;
                    }
                }
                else {
                    seriesName = eventRecordSource.name;
                }
                seriesKey = NameKeys.normalize(seriesName);
                if (this.seenSeries.add(seriesKey)) {
                    final long timestampId = this.timestampId;
                    final String e = eventRecordSource.logo;
                    final String d = eventRecordSource.group;
                    seriesRows.add(new SeriesRecord(timestampId, seriesKey, seriesName, seriesKey, e, d, position, null, null, null, null));
                }
            }
            else {
                seriesKey = null;
            }
            // Ordinal 0 counts toward seriesCount, 1 toward episodeCount, 2 is stored uncounted,
            // and any other kind goes to MediaFactory.S followed by throw null.
            final int ordinal = a.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                else {
                    ++this.episodeCount;
                }
            }
            else {
                ++this.seriesCount;
            }
            final ArrayList rows = this.rows;
            final long timestampId = this.timestampId;
            final ItemKind a3 = eventRecordSource.kind;
            final String b4 = eventRecordSource.name;
            final String z2 = NameKeys.normalize(b4);
            final String c = eventRecordSource.url;
            final String d2 = eventRecordSource.group;
            final String e2 = eventRecordSource.logo;
            final String f4 = eventRecordSource.epgId;
            final Integer h = eventRecordSource.season;
            final Integer i = eventRecordSource.episode;
            final String j2 = eventRecordSource.externalId;
            String s = j2;
            // Without j, the id is the lowercase hex SHA-1 of c: 20 digest bytes become 40
            // characters, high nibble first, so byte 0x3F gives "3f". digest() resets the shared
            // MessageDigest, so each call hashes only c.
            if (j2 == null) {
                final byte[] digest = this.sha1Digest.digest(c.getBytes(Charsets.UTF_8));
                digest.getClass();
                final StringBuilder sb = new StringBuilder(digest.length << 1);
                for (final byte value : digest) {
                    sb.append("0123456789abcdef".charAt((value & 0xFF) >> 4));
                    sb.append("0123456789abcdef".charAt(value & 0xF));
                }
                s = sb.toString();
            }
            final Double k4 = eventRecordSource.rating;
            final Long l2 = eventRecordSource.addedAt;
            rows.add(new EpisodeRecord(timestampId, a3, b4, z2, c, d2, e2, f4, seriesKey, h, i, j2, s, position, k4, l2));
        }
        ++this.totalCount;
        // Every record counts toward the batch, series-only ones included; the listener runs only
        // after the batch has been passed to flush.
        if (++this.batchSize >= 1000) {
            this.flush();
            this.listener.invoke(this.totalCount);
        }
    }

    public final void flush() {
        final int n = this.batchSize;
        final ArrayList eventRows = this.eventRows;
        // Nothing to write when no record arrived since the last flush and no category row is
        // pending.
        if (n == 0 && eventRows.isEmpty()) {
            return;
        }
        final Database2 db = this.db;
        // The three lists go in through one write transaction.
        DatabaseCalls.performBlocking(db.getDao().database, false, true, connection -> db.getDao().insertRows(connection, this.rows, this.seriesRows, eventRows));
        // Reached only when the write returned normally; if it throws, the lists keep their rows
        // and batchSize is not reset.
        this.rows.clear();
        this.seriesRows.clear();
        eventRows.clear();
        this.batchSize = 0;
    }

    public final CatalogResult createRecord(String processedEntries, int totalEntries) {
                    // The third count is read from the database through PlaylistQueryTask tag 8 on
                    // db.f.a, not kept in memory.
                    return new CatalogResult(this.seriesCount, this.episodeCount, this.db.getDao().countSeries(this.timestampId), totalEntries, processedEntries);
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
