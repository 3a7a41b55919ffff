/*
 * Catalogue and guide imports through Database2 against the Xtream panel stand-in (stubs): rows
 * are promoted from the negated id only on success, a refused login leaves the stored catalogue as
 * it was, and the XMLTV guide fills the epg table within the retention window.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.JobKt;
import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sn.webntic.sunuplayer.catalog.db.CatalogDatabase;
import stubs.XtreamPanel;

/**
 * Runs under Robolectric so the Android-backed catalogue database can be built and queried in a
 * JVM test.
 */
@RunWith(RobolectricTestRunner.class)
public class CatalogImportTest {
    /**
     * Started for each test from the TSV data file and stopped in tearDown; its url() is the
     * server address every playlist below points at.
     */
    private XtreamPanel panel;
    private CatalogDatabase db;
    /**
     * Wraps the per-test database with a new OkHttpClient, so each import and guide fetch writes
     * into the same db that the assertions query.
     */
    private Database2 catalog;

    @Before
    public void setUp() throws Exception {
        // Panel and database are built anew for each test, so row counts asserted in one test do
        // not carry into another.
        panel = XtreamPanel.start(Paths.get("stubs/xtream-data.tsv"));
        db = new CatalogDatabaseTest().build();
        catalog = new Database2(db, new OkHttpClient());
    }

    @After
    public void tearDown() {
        // JUnit runs this after every test, failed ones included, so the panel and the database
        // are always released.
        panel.stop();
        db.close();
    }

    /**
     * Every Xtream playlist here has id 7, so stored rows are queried under playlistId 7 and rows
     * staged during an import under -7.
     */
    private Playlist xtream(String server, String username, String password) {
        return new Playlist(7, "xtream", "Démo", null, server, username, password, null, "1");
    }

    /**
     * runBlocking drives the suspending refreshCatalog to completion on the test thread; the
     * progress callback ignores its count. The result comes back as Object, so callers cast it to
     * CatalogSuccess or CatalogFailure.
     */
    private Object importCatalog(Playlist playlist) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> catalog.refreshCatalog(playlist, new EventSettings(), count -> Unit.INSTANCE, c));
    }

    /**
     * A successful result makes this cast throw, which fails the test where a failure was
     * expected.
     */
    private String failureCode(Object result) {
        return ((CatalogFailure) result).error.code;
    }

    @Test
    public void xtreamImportIsPromotedOnlyOnSuccess() throws Exception {
        // The cast fails the test if this import returned a failure instead of a success.
        CatalogResult result = ((CatalogSuccess) importCatalog(xtream(panel.url(), "demo", "secret"))).value;
        assertEquals(3, result.channels);
        assertEquals(2, result.movies);
        assertEquals(1, result.series);
        // 5 is the 3 channels plus the 2 movies; the single series is checked in the series table
        // below.
        assertEquals(5, CatalogDatabaseTest.count(db, "SELECT COUNT(*) FROM items WHERE playlistId = 7"));
        // The stream URL carries the username and password in its path, so the stored channel URL
        // ends with /live/demo/secret/101.ts.
        assertEquals(1, CatalogDatabaseTest.count(db, "SELECT COUNT(*) FROM items WHERE playlistId = 7 AND kind = 'LIVE' AND groupName = 'Infos'"
                + " AND epgId = 'franceinfo.fr' AND url LIKE '%/live/demo/secret/101.ts'"));
        assertEquals(1, CatalogDatabaseTest.count(db, "SELECT COUNT(*) FROM series WHERE playlistId = 7 AND seriesKey = 'series:301' AND groupName = 'Séries'"));
        assertEquals(4, CatalogDatabaseTest.count(db, "SELECT COUNT(*) FROM categories WHERE playlistId = 7"));
        // The imports row records the same live count, 3, that the result reported.
        assertEquals(3, CatalogDatabaseTest.count(db, "SELECT liveCount FROM imports WHERE playlistId = 7"));

        // Refused logins: the provider says auth 0, or the credentials are reserved names; a bad
        // address is a network error. The stored catalogue stays, nothing is left under -7.
        assertEquals("xtream_auth", failureCode(importCatalog(xtream(panel.url(), "demo", "wrong"))));
        assertEquals("xtream_auth", failureCode(importCatalog(xtream(panel.url(), ".", "secret"))));
        assertEquals("network", failureCode(importCatalog(xtream("http://", "demo", "secret"))));
        // Still 5 after the three failed imports: the rows promoted by the first import were kept.
        assertEquals(5, CatalogDatabaseTest.count(db, "SELECT COUNT(*) FROM items WHERE playlistId = 7"));
        assertEquals(0, CatalogDatabaseTest.count(db, "SELECT (SELECT COUNT(*) FROM items WHERE playlistId = -7) + (SELECT COUNT(*) FROM series WHERE playlistId = -7)"
                + " + (SELECT COUNT(*) FROM categories WHERE playlistId = -7)"));

        // Deleting the playlist drops its catalogue.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> catalog.refreshPlaylist(7, c));
        // Only playlist 7 had rows in this test, so both tables are now empty across all
        // playlists.
        assertEquals(0, CatalogDatabaseTest.count(db, "SELECT (SELECT COUNT(*) FROM items) + (SELECT COUNT(*) FROM imports)"));
    }

    @Test
    public void m3uImportClassifiesEntriesAndFailsWhenEmpty() throws Exception {
        // Id 8 and a playlist URL on the panel; server, username and password are null because
        // this list is read from its URL.
        Playlist m3u = new Playlist(8, "m3u", "Liste", panel.url() + "playlist.m3u", null, null, null, null, "1");
        CatalogResult result = ((CatalogSuccess) importCatalog(m3u)).value;
        assertEquals(3, result.channels);
        assertEquals(2, result.movies);
        assertEquals(1, result.series);
        // Kinds by title (SxxEyy) and URL; the key without an external id is the URL's SHA-1.
        assertEquals(1, CatalogDatabaseTest.count(db, "SELECT COUNT(*) FROM items WHERE playlistId = 8 AND kind = 'LIVE' AND groupName = 'Infos'"
                + " AND epgId = 'franceinfo.fr' AND name = 'France Info' AND length(itemKey) = 40"));
        assertEquals(2, CatalogDatabaseTest.count(db, "SELECT COUNT(*) FROM items WHERE playlistId = 8 AND kind = 'MOVIE' AND groupName = 'Films'"));
        assertEquals(1, CatalogDatabaseTest.count(db, "SELECT COUNT(*) FROM items WHERE playlistId = 8 AND kind = 'SERIES_EPISODE' AND season = 1 AND episode = 2"));
        assertEquals(1, CatalogDatabaseTest.count(db, "SELECT COUNT(*) FROM series WHERE playlistId = 8 AND name = 'La Brigade'"));
        // Besides the counts, the imports row keeps the guide address, here the panel's guide.xml.
        assertEquals(1, CatalogDatabaseTest.count(db, "SELECT COUNT(*) FROM imports WHERE playlistId = 8 AND liveCount = 3 AND movieCount = 2"
                + " AND epgUrl = '" + panel.url() + "guide.xml'"));

        // A playlist with no readable entry fails and leaves nothing under its negated id.
        Playlist empty = new Playlist(9, "m3u", "Vide", panel.url() + "empty.m3u", null, null, null, null, "1");
        assertEquals("empty_playlist", failureCode(importCatalog(empty)));
        // Both 9 and -9 are checked, so neither a promoted nor a staged item remains, and no
        // imports row is written for the failed import.
        assertEquals(0, CatalogDatabaseTest.count(db, "SELECT (SELECT COUNT(*) FROM items WHERE playlistId IN (9, -9)) + (SELECT COUNT(*) FROM imports WHERE playlistId = 9)"));
    }

    @Test
    public void m3uParserReadsGroupsAndFallbacksAndCountsSkippedEntries() throws Exception {
        // Starts with a byte order mark, mixes CRLF and LF endings, lists two guide URLs in one
        // x-tvg-url, puts a comma inside a quoted tvg-name and ends with a 65536-character title.
        String text = "\uFEFF#EXTM3U x-tvg-url=\"http://a/g.xml,http://b/g.xml\"\r\n"
                + "#EXTINF:-1 tvg-name=\"Canal, Un\",\r\n#EXTGRP:Sport\r\nhttp://h/live/1.ts\r\n"
                + "#EXTINF:-1,Film\nftp://h/x.mp4\n#EXTINF:-1,\nhttp://h/series/9.mkv\n"
                + "#EXTINF:-1," + "x".repeat(65536) + "\nhttp://h/2.ts\n";
        // The 5 passed here is the playlist id the batched rows are stored under, as the queries
        // below show; the Job has no parent.
        EventBatcher batcher = new EventBatcher(catalog, JobKt.Job(null), 5, new EventSettings(), count -> Unit.INSTANCE);
        ParseResult parsed = (ParseResult) new SwitchedFunction(batcher, (byte) 16).invoke(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)));
        // The queries below read rows from the database, so entries still buffered in the batcher
        // must be written first.
        batcher.flush();
        // The ftp entry and the over-long line are skipped; a URL line with no #EXTINF before it is ignored.
        assertEquals(2, parsed.count);
        assertEquals(2, parsed.skipped);
        // Only the first of the comma-separated guide URLs is kept.
        assertEquals("http://a/g.xml", parsed.epgUrl);
        // With no text after the attribute comma, the name comes from tvg-name and the group from
        // the #EXTGRP line.
        assertEquals(1, CatalogDatabaseTest.count(db, "SELECT COUNT(*) FROM items WHERE playlistId = 5 AND kind = 'LIVE' AND name = 'Canal, Un' AND groupName = 'Sport'"));
        // An empty title falls back to the URL as the name, and the /series/ path makes the entry
        // an episode.
        assertEquals(1, CatalogDatabaseTest.count(db, "SELECT COUNT(*) FROM items WHERE playlistId = 5 AND kind = 'SERIES_EPISODE' AND name = 'http://h/series/9.mkv'"));
    }

    // A display name keeps its commas: the first comma outside quotes ends the attributes.
    @Test
    public void m3uNameKeepsItsCommas() throws Exception {
        String text = "#EXTM3U\n#EXTINF:-1 group-title=\"Infos\",France 24, HD\nhttp://h/live/3.ts\n";
        EventBatcher batcher = new EventBatcher(catalog, JobKt.Job(null), 5, new EventSettings(), count -> Unit.INSTANCE);
        new SwitchedFunction(batcher, (byte) 16).invoke(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)));
        // Writes the buffered entry so the query below can find it.
        batcher.flush();
        assertEquals(1, CatalogDatabaseTest.count(db, "SELECT COUNT(*) FROM items WHERE playlistId = 5 AND name = 'France 24, HD' AND groupName = 'Infos'"));
    }

    @Test
    public void xtreamGuideFillsTheEpgTable() throws Exception {
        Playlist playlist = xtream(panel.url(), "demo", "secret");
        // The guide address is the server's xmltv.php with the playlist's credentials as query
        // parameters.
        assertEquals(panel.url() + "xmltv.php?username=demo&password=secret", catalog.resolveEpgUrl(PlaylistNormalizer.normalize(playlist)));
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> catalog.refreshEpg(playlist, new EventSettings(), c));
        // The result is cast first to ApiSuccess and then its value to EpgTx; a failure fails the
        // test here.
        EpgTx epg = (EpgTx) ((ApiSuccess<?>) result).value;
        // The programme two days ahead is outside the window (now - 2 h .. now + 24 h).
        assertEquals(3, epg.programs);
        // The three kept programmes belong to two channels.
        assertEquals(2, epg.channels);
        assertFalse(epg.partial);
        assertTrue(epg.stored);
        // Two of the three stored programmes belong to franceinfo.fr.
        assertEquals(2, CatalogDatabaseTest.count(db, "SELECT COUNT(*) FROM epg WHERE playlistId = 7 AND channelId = 'franceinfo.fr'"));
        // The ampersand is matched as plain text, so the stored description holds the decoded XML
        // text, not its escaped form.
        assertEquals(1, CatalogDatabaseTest.count(db, "SELECT COUNT(*) FROM epg WHERE playlistId = 7 AND title = 'Le Débat' AND description = 'Invités & discussions.'"));
        // Nothing remains under the negated id once the guide import has finished.
        assertEquals(0, CatalogDatabaseTest.count(db, "SELECT COUNT(*) FROM epg WHERE playlistId = -7"));
    }
}
