/*
 * The catalogue database assembled the way CatalogStore assembles it, on Robolectric's SQLite:
 * schema creation and validation, the version 1 to 2 upgrade, DAO writes and reads, a flow that
 * re-runs after a write, and the promotion or removal of rows imported under a negated id.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.ActivityManager;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sn.webntic.sunuplayer.catalog.db.CatalogDatabase;

@RunWith(RobolectricTestRunner.class)
public class CatalogDatabaseTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** The database part of CatalogStore's constructor. */
    CatalogDatabase build() throws Exception {
        // The registry holds one migration, from version 1 to 2; without it the version 1 file
        // written in versionOneFileIsUpgradedThroughMigration would have no upgrade path when
        // build opens it.
        MigrationRegistry migrations = new MigrationRegistry((byte) 4);
        migrations.addMigration(CatalogDatabase.MIGRATION_1_2);
        // The journal mode depends on the activity service: write-ahead logging unless the service
        // is missing or reports a low-RAM device, in which case TRUNCATE is used.
        ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
        JournalSetting journal = activityManager != null && !activityManager.isLowRamDevice()
                ? JournalSetting.WRITE_AHEAD_LOGGING : JournalSetting.TRUNCATE;
        // The query and transaction executors are both the default executor, and the callback,
        // migration-spec and type-converter collections start empty.
        DatabaseConfig config = new DatabaseConfig(context, new SupportFactory((byte) 20), migrations, new ArrayList<>(), journal,
                ExecutorDefaults.DEFAULT_EXECUTOR, ExecutorDefaults.DEFAULT_EXECUTOR, new LinkedHashSet<>(), new ArrayList<>(), new ArrayList<>());
        Class<?> type = ClassHandle.of(CatalogDatabase.class).javaClass();
        // The implementation class is found by name: CatalogDatabase's package plus
        // ".CatalogDatabase_Impl", built through its no-argument constructor. Class.forName throws
        // ClassNotFoundException if no class has that name.
        Database database = (Database) Class.forName(type.getPackage().getName() + ".CatalogDatabase_Impl").getDeclaredConstructor().newInstance();
        // The tests call DAO methods and blocking reads directly on the test thread, so this flag
        // is set on every database build returns.
        database.mainThreadQueriesAllowed = true;
        // The connection manager wraps the config and the open helper. The function reference
        // points at Database.compatTransactionCoroutineExecute with arity 2.
        database.connectionManager = new ConnectionManager(config, database.createOpenHelper(), new FunctionRef(2, database, Database.class,
                "compatTransactionCoroutineExecute", "", 1, (byte) 8));
        // The transaction helper is created only after connectionManager is assigned.
        database.transactionHelper = database.createTransactionHelper();
        return (CatalogDatabase) database;
    }

    private static <R> R read(Database db, kotlin.jvm.functions.Function1<Connection, R> block) {
        // Runs block once through performBlocking with the flag pair (true, false), where exec
        // passes (false, true), and returns whatever block returns.
        return DatabaseCalls.performBlocking(db, true, false, block);
    }

    private static void exec(Database db, String... sql) {
        // All statements run in order inside one performBlocking call; if one throws, the
        // statements after it never run.
        DatabaseCalls.performBlocking(db, false, true, connection -> {
            for (String statement : sql) {
                Sqlite.execSQL(connection, statement);
            }
            return Unit.INSTANCE;
        });
    }

    static long count(Database db, String sql) {
        // COUNT(*) and the sums built from it always yield exactly one row, so a single step
        // positions the statement before column 0 is read as a long.
        return read(db, connection -> {
            ResultStatement statement = connection.prepare(sql);
            try {
                statement.step();
                return statement.getLong(0);
            } finally {
                // The statement is closed in finally, so it is released even when step or getLong
                // throws.
                statement.close();
            }
        });
    }

    /** The one text value sql selects (a group_concat of keys in the tests below). */
    private static String text(Database db, String sql) {
        // group_concat over zero rows yields NULL, so this returns whatever getString gives for a
        // NULL column rather than an empty string.
        return read(db, connection -> {
            ResultStatement statement = connection.prepare(sql);
            try {
                statement.step();
                return statement.getString(0);
            } finally {
                statement.close();
            }
        });
    }

    private static CatalogDbDelegate delegate(Database db) {
        // Reaches the schema delegate through the connection manager's nested fields;
        // validateSchema is called on it with the connection read hands in.
        return db.connectionManager.connectionLayer.delegate.callback.delegate;
    }

    @Test
    public void freshInstallCreatesValidatedSchemaAndCatchesDrift() throws Exception {
        CatalogDatabase db = build();
        // Ten names are listed, including room_master_table and vod_info, so a missing or renamed
        // table lowers the count below 10.
        assertEquals(10, count(db, "SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name IN ('categories','items','series','epg',"
                + "'favorites','resume','resume_meta','imports','vod_info','room_master_table')"));
        // The identity hash stored in row 42 must match this literal; the upgrade test expects the
        // same literal after migration.
        assertEquals("a337f653b9a72efb10b90aeb58a33e80", read(db, connection -> {
            ResultStatement statement = connection.prepare("SELECT identity_hash FROM room_master_table WHERE id = 42");
            try {
                statement.step();
                return statement.getString(0);
            } finally {
                statement.close();
            }
        }));
        assertTrue(read(db, connection -> delegate(db).validateSchema(connection)).isValid);
        // A missing index is reported on its table, with the entity class named.
        exec(db, "DROP INDEX `index_items_playlistId_kind_addedAt`");
        // Dropping one index is enough to make validation fail on an otherwise untouched schema.
        ValidationResult drift = read(db, connection -> delegate(db).validateSchema(connection));
        assertFalse(drift.isValid);
        // The message begins with the table name, the entity class in parentheses, a newline and
        // then " Expected:".
        assertTrue(drift.expectedFoundMsg.startsWith("items(sn.webntic.sunuplayer.catalog.db.ItemEntity).\n Expected:\n"));
        db.close();
    }

    @Test
    public void versionOneFileIsUpgradedThroughMigration() throws Exception {
        // The platform SQLiteDatabase writes catalog.db at this context's database path before
        // build runs, so build finds an existing file.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("catalog.db"), null);
        // This schema has no vod_info table, and its items table has no rating or addedAt column.
        // Its room_master_table row holds the hash 'version-one', and one MOVIE row is inserted
        // under itemKey 'k1'.
        for (String sql : new String[]{
                "CREATE TABLE `categories` (`playlistId` INTEGER NOT NULL, `kind` TEXT NOT NULL, `name` TEXT NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`playlistId`, `kind`, `name`))",
                "CREATE TABLE `items` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `playlistId` INTEGER NOT NULL, `kind` TEXT NOT NULL, `name` TEXT NOT NULL, `nameNormalized` TEXT NOT NULL, `url` TEXT NOT NULL, `groupName` TEXT NOT NULL, `logo` TEXT, `epgId` TEXT, `seriesKey` TEXT, `season` INTEGER, `episode` INTEGER, `externalId` TEXT, `itemKey` TEXT NOT NULL, `position` INTEGER NOT NULL)",
                "CREATE INDEX `index_items_playlistId_kind_groupName_position` ON `items` (`playlistId`, `kind`, `groupName`, `position`)",
                "CREATE INDEX `index_items_playlistId_kind_nameNormalized` ON `items` (`playlistId`, `kind`, `nameNormalized`)",
                "CREATE INDEX `index_items_playlistId_kind_position` ON `items` (`playlistId`, `kind`, `position`)",
                "CREATE INDEX `index_items_playlistId_itemKey` ON `items` (`playlistId`, `itemKey`)",
                "CREATE INDEX `index_items_playlistId_seriesKey` ON `items` (`playlistId`, `seriesKey`)",
                "CREATE TABLE `series` (`playlistId` INTEGER NOT NULL, `seriesKey` TEXT NOT NULL, `name` TEXT NOT NULL, `nameNormalized` TEXT NOT NULL, `cover` TEXT, `groupName` TEXT NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`playlistId`, `seriesKey`))",
                "CREATE INDEX `index_series_playlistId_groupName_position` ON `series` (`playlistId`, `groupName`, `position`)",
                "CREATE INDEX `index_series_playlistId_position` ON `series` (`playlistId`, `position`)",
                "CREATE TABLE `epg` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `playlistId` INTEGER NOT NULL, `channelId` TEXT NOT NULL, `start` INTEGER NOT NULL, `stop` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL)",
                "CREATE INDEX `index_epg_playlistId_channelId_start` ON `epg` (`playlistId`, `channelId`, `start`)",
                "CREATE TABLE `favorites` (`playlistId` INTEGER NOT NULL, `itemKey` TEXT NOT NULL, `kind` TEXT NOT NULL, `addedAt` INTEGER NOT NULL, PRIMARY KEY(`playlistId`, `itemKey`))",
                "CREATE TABLE `resume` (`playlistId` INTEGER NOT NULL, `itemKey` TEXT NOT NULL, `positionMs` INTEGER NOT NULL, `durationMs` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`playlistId`, `itemKey`))",
                "CREATE INDEX `index_resume_playlistId_updatedAt` ON `resume` (`playlistId`, `updatedAt`)",
                "CREATE TABLE `resume_meta` (`playlistId` INTEGER NOT NULL, `itemKey` TEXT NOT NULL, `title` TEXT NOT NULL, `kind` TEXT NOT NULL, `seriesKey` TEXT, `logo` TEXT, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`playlistId`, `itemKey`))",
                "CREATE TABLE `imports` (`playlistId` INTEGER NOT NULL, `finishedAt` INTEGER NOT NULL, `liveCount` INTEGER NOT NULL, `movieCount` INTEGER NOT NULL, `seriesCount` INTEGER NOT NULL, `epgUrl` TEXT, PRIMARY KEY(`playlistId`))",
                "CREATE TABLE room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)",
                "INSERT INTO room_master_table VALUES(42, 'version-one')",
                "INSERT INTO items (playlistId, kind, name, nameNormalized, url, groupName, itemKey, position) VALUES (3, 'MOVIE', 'Film', 'film', 'http://x/1', 'G', 'k1', 0)"}) {
            old.execSQL(sql);
        }
        // Setting the file's user version to 1 is what makes the open in build treat it as an old
        // version and run MIGRATION_1_2.
        old.setVersion(1);
        // The platform handle is closed before build so that only one connection holds the file.
        old.close();

        CatalogDatabase db = build();
        // The existing row survives the upgrade, and its two new columns read as NULL.
        assertEquals(1, count(db, "SELECT COUNT(*) FROM items WHERE itemKey = 'k1' AND rating IS NULL AND addedAt IS NULL"));
        // The migration leaves room_master_table holding the same identity hash as a fresh
        // install.
        assertEquals(1, count(db, "SELECT COUNT(*) FROM room_master_table WHERE identity_hash = 'a337f653b9a72efb10b90aeb58a33e80'"));
        // vod_info exists after the upgrade and is empty.
        assertEquals(0, count(db, "SELECT COUNT(*) FROM vod_info"));
        assertTrue(read(db, connection -> delegate(db).validateSchema(connection)).isValid);
        db.close();
    }

    @Test
    public void daoWritesAndReadsAndFlowRerunsAfterWrite() throws Exception {
        CatalogDatabase db = build();
        KindConverter dao = db.catalogDao();
        // storeFavorite toggles: the first call adds the favourite, the second removes it.
        assertTrue(dao.storeFavorite(5, "live:1", ItemKind.LIVE));
        // Favourites are kept per playlist: the same key under playlist 6 is not found.
        assertTrue(dao.findEntry(5, "live:1"));
        assertFalse(dao.findEntry(6, "live:1"));
        assertFalse(dao.storeFavorite(5, "live:1", ItemKind.LIVE));
        assertFalse(dao.findEntry(5, "live:1"));
        // Positional insert into resume: playlistId 5, itemKey 'movie:9', positionMs 1000,
        // durationMs 5000, updatedAt 77.
        exec(db, "INSERT INTO resume VALUES (5, 'movie:9', 1000, 5000, 77)");
        assertEquals(1000, dao.loadEntry(5, "movie:9").positionMs);
        dao.deleteEntry(5, "movie:9");
        assertNull(dao.loadEntry(5, "movie:9"));

        // Each emission of the flow is queued, so the test can wait for the next one with a
        // timeout.
        LinkedBlockingQueue<List<EpgEntity>> seen = new LinkedBlockingQueue<>();
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        // The flow watches only the "epg" table and reruns readEpg for playlist 5, channel "news",
        // after each write to that table.
        FlowKt.launchIn(FlowKt.onEach(DatabaseCalls.createFlow(db, false, new String[]{"epg"}, connection -> dao.readEpg(connection, 5, "news")),
                (rows, continuation) -> {
                    seen.add(rows);
                    return Unit.INSTANCE;
                }), scope);
        // The first emission comes without any write and holds an empty list. If nothing arrives
        // within 5 seconds, poll returns null and size() throws.
        assertEquals(0, seen.poll(5, TimeUnit.SECONDS).size());
        // Two news rows are inserted out of start order (200 before 100), plus one sport row that
        // the flow's query must leave out.
        dao.insertEpg(Arrays.asList(new EpgEntity(0, 5, "news", 200, 300, "Late", ""), new EpgEntity(0, 5, "news", 100, 200, "Early", ""),
                new EpgEntity(0, 5, "sport", 100, 200, "Match", "")));
        List<EpgEntity> rows = seen.poll(5, TimeUnit.SECONDS);
        // The rerun returns only the two news rows, ordered by start: Early (100) before Late
        // (200).
        assertEquals(Arrays.asList("Early", "Late"), Arrays.asList(rows.get(0).title, rows.get(1).title));
        // A write to a table the flow does not watch does not re-run it.
        dao.storeFavorite(5, "live:2", ItemKind.LIVE);
        // 300 ms without an emission counts as no rerun; favorites is not among the watched
        // tables.
        assertNull(seen.poll(300, TimeUnit.MILLISECONDS));
        // The scope is cancelled before close so that the collector stops using the database
        // first.
        CoroutineScopeKt.cancel(scope, null);
        db.close();
    }

    @Test
    public void negativeIdImportRowsArePromotedOrCleared() throws Exception {
        CatalogDatabase db = build();
        KindConverter dao = db.catalogDao();
        String item = "INSERT INTO items (playlistId, kind, name, nameNormalized, url, groupName, itemKey, position) VALUES ";
        // Playlist 42 starts with one row, 'old'. The provisional id -42 holds items 'a' and 'b',
        // series 's' and category 'G'.
        exec(db, item + "(42, 'LIVE', 'Old', 'old', 'u0', 'G', 'old', 0)",
                item + "(-42, 'LIVE', 'A', 'a', 'u1', 'G', 'a', 0)", item + "(-42, 'MOVIE', 'B', 'b', 'u2', 'G', 'b', 1)",
                "INSERT INTO series (playlistId, seriesKey, name, nameNormalized, groupName, position) VALUES (-42, 's', 'S', 's', 'G', 0)",
                "INSERT INTO categories VALUES (-42, 'LIVE', 'G', 0)");
        // saveImport(-42, 42, record) moves the -42 rows to 42 and stores the import record under
        // 42.
        dao.saveImport(-42, 42, new ImportRecord(42, 1234, 1, 1, 1, "http://guide"));
        // Both provisional items now belong to 42.
        assertEquals(2, count(db, "SELECT COUNT(*) FROM items WHERE playlistId = 42 AND itemKey IN ('a', 'b')"));
        // Nothing is left under -42, and the earlier row 'old' is gone: the promoted rows replace
        // the playlist's catalogue rather than being added to it.
        assertEquals(0, count(db, "SELECT COUNT(*) FROM items WHERE playlistId = -42 OR itemKey = 'old'"));
        // Summing both ids checks that the series row is neither lost nor duplicated, without
        // pinning which id it ends under.
        assertEquals(1, count(db, "SELECT COUNT(*) FROM series WHERE playlistId = 42") + count(db, "SELECT COUNT(*) FROM series WHERE playlistId = -42"));
        // Category 'G' was moved to 42, and it is the only LIVE category there.
        List<CategoryEntity> categories = read(db, connection -> dao.readCategories(connection, 42, ItemKind.LIVE));
        assertEquals(Arrays.asList("G"), Arrays.asList(categories.get(0).name));
        assertEquals(1, categories.size());
        ImportRecord record = read(db, connection -> dao.readImport(connection, 42));
        // The record's last field reads back as sourceUrl and its second as finishedAt, so 1234
        // round-trips.
        assertEquals("http://guide", record.sourceUrl);
        assertEquals(1234, record.finishedAt);

        // A failed import drops its provisional rows and keeps the playlist's catalogue.
        exec(db, item + "(-42, 'LIVE', 'C', 'c', 'u3', 'G', 'c', 0)", "INSERT INTO categories VALUES (-42, 'LIVE', 'H', 0)");
        // clearCatalog(-42) removes both the new item 'c' and the category 'H' that are under -42.
        dao.clearCatalog(-42);
        assertEquals(0, count(db, "SELECT (SELECT COUNT(*) FROM items WHERE playlistId = -42) + (SELECT COUNT(*) FROM categories WHERE playlistId = -42)"));
        // The two items promoted earlier under 42 are untouched.
        assertEquals(2, count(db, "SELECT COUNT(*) FROM items WHERE playlistId = 42"));

        // The guide works the same way through clearEpg/markEpg.
        dao.insertEpg(Arrays.asList(new EpgEntity(0, -42, "news", 1, 2, "T", "")));
        // A guide row under -42 does not make playlist 42 fresh until markEpg moves it.
        assertFalse(dao.isEpgFresh(42));
        dao.markEpg(-42, 42);
        assertTrue(dao.isEpgFresh(42));
        // After markEpg(-42, 42), freshness is reported for 42 and not for -42.
        assertFalse(dao.isEpgFresh(-42));
        db.close();
    }

    @Test
    public void resumeListKeepsStartedNonLiveEntriesNewestFirst() throws Exception {
        CatalogDatabase db = build();
        // Playlist 5's resume rows cover these cases: movie:1 is started and has an item row;
        // live:1 is LIVE; episode:gone has only resume_meta; movie:unstarted is at position 0;
        // movie:nometa has neither an item nor metadata.
        exec(db, "INSERT INTO items (playlistId, kind, name, nameNormalized, url, groupName, itemKey, position) VALUES (5, 'MOVIE', 'Film', 'film', 'u', 'G', 'movie:1', 0)",
                "INSERT INTO items (playlistId, kind, name, nameNormalized, url, groupName, itemKey, position) VALUES (5, 'LIVE', 'TV', 'tv', 'u', 'G', 'live:1', 1)",
                "INSERT INTO resume VALUES (5, 'movie:1', 1000, 9000, 10)", "INSERT INTO resume VALUES (5, 'live:1', 1000, 9000, 30)",
                "INSERT INTO resume VALUES (5, 'episode:gone', 2000, 9000, 20)", "INSERT INTO resume VALUES (5, 'movie:unstarted', 0, 9000, 40)",
                "INSERT INTO resume VALUES (5, 'movie:nometa', 500, 9000, 50)",
                "INSERT INTO resume_meta VALUES (5, 'episode:gone', 'Episode', 'SERIES_EPISODE', 's1', NULL, 20)");
        // The query's first argument caps the list: with 10 it returns both qualifying entries,
        // and with 1 it returns only one.
        List<ResumeItem> items = (List<ResumeItem>) read(db, new ResumeItemQuery(10, 5, db.catalogDao()));
        // Only episode:gone and movie:1 qualify: the live, unstarted and metadata-less entries are
        // dropped.
        assertEquals(2, items.size());
        // The item row is gone: title, kind and series come from resume_meta.
        assertEquals("episode:gone", items.get(0).key);
        assertNull(items.get(0).item);
        assertEquals("Episode", items.get(0).title);
        assertEquals(ItemKind.SERIES_EPISODE, items.get(0).kind);
        // When the item row exists, it is attached, so the title comes from the item.
        assertEquals("Film", items.get(1).item.name);
        assertEquals(1, ((List<?>) read(db, new ResumeItemQuery(1, 5, db.catalogDao()))).size());
        db.close();
    }

    @Test
    public void promotionFillsOnlyMissingSeriesCoversFromFirstEpisodeWithLogo() throws Exception {
        CatalogDatabase db = build();
        String episode = "INSERT INTO items (playlistId, kind, name, nameNormalized, url, groupName, logo, seriesKey, itemKey, position) VALUES ";
        // Series 's' has episodes at positions 2 (second.png), 0 (no logo) and 1 (first.png).
        // Series 't' has its own cover and one episode with a logo. Series 'u' has no episodes.
        exec(db, episode + "(-3, 'SERIES_EPISODE', 'E2', 'e2', 'u', 'G', 'second.png', 's', 'e2', 2)",
                episode + "(-3, 'SERIES_EPISODE', 'E0', 'e0', 'u', 'G', NULL, 's', 'e0', 0)",
                episode + "(-3, 'SERIES_EPISODE', 'E1', 'e1', 'u', 'G', 'first.png', 's', 'e1', 1)",
                episode + "(-3, 'SERIES_EPISODE', 'T1', 't1', 'u', 'G', 'other.png', 't', 't1', 0)",
                "INSERT INTO series (playlistId, seriesKey, name, nameNormalized, cover, groupName, position) VALUES (-3, 's', 'S', 's', NULL, 'G', 0),"
                        + " (-3, 't', 'T', 't', 'own.png', 'G', 1), (-3, 'u', 'U', 'u', NULL, 'G', 2)");
        db.catalogDao().saveImport(-3, 3, new ImportRecord(3, 1, 0, 0, 3, null));
        // Expected covers: 's' takes first.png, from the lowest-positioned episode that has a
        // logo, not from position 0, which has none. 't' keeps own.png. 'u' stays empty, shown as
        // '' through ifnull.
        assertEquals("s=first.png|t=own.png|u=", text(db, "SELECT group_concat(seriesKey || '=' || ifnull(cover, ''), '|') FROM (SELECT * FROM series WHERE playlistId = 3 ORDER BY position)"));
        db.close();
    }

    @Test
    public void favoriteItemsTakeFirstCopyOfKeyNewestFirstAndSkipMissingItems() throws Exception {
        CatalogDatabase db = build();
        String item = "INSERT INTO items (playlistId, kind, name, nameNormalized, url, groupName, itemKey, position) VALUES ";
        // Key 'b' has two rows in playlist 1, at positions 5 and 2. The favourites are 'a' at 10,
        // 'b' at 20, 'gone' at 30 with no item, and 'a' at 40 under playlist 2.
        exec(db, item + "(1, 'LIVE', 'B late', 'b', 'u', 'G', 'b', 5)", item + "(1, 'LIVE', 'B', 'b', 'u', 'G', 'b', 2)", item + "(1, 'MOVIE', 'A', 'a', 'u', 'G', 'a', 0)",
                "INSERT INTO favorites VALUES (1, 'a', 'MOVIE', 10), (1, 'b', 'LIVE', 20), (1, 'gone', 'LIVE', 30), (2, 'a', 'MOVIE', 40)");
        List<CatalogItem> items = db.catalogDao().favoriteItems(1, 10);
        // 'b' (addedAt 20) comes before 'a' (10). Its name is "B", from the copy at position 2,
        // not "B late" at position 5.
        assertEquals(Arrays.asList("B", "A"), Arrays.asList(items.get(0).name, items.get(1).name));
        assertEquals(Arrays.asList(ItemKind.LIVE, ItemKind.MOVIE), Arrays.asList(items.get(0).kind, items.get(1).kind));
        // 'gone' has no item row and playlist 2's favourite belongs to another playlist, so only
        // two items remain.
        assertEquals(2, items.size());
        db.close();
    }

    @Test
    public void housekeepingDropsProvisionalRowsAndStaleResumeData() throws Exception {
        CatalogDatabase db = build();
        String item = "INSERT INTO items (playlistId, kind, name, nameNormalized, url, groupName, itemKey, position) VALUES ";
        exec(db, item + "(-7, 'MOVIE', 'F', 'f', 'u', 'G', 'k', 0)", item + "(7, 'MOVIE', 'F', 'f', 'u', 'G', 'k', 0)",
                "INSERT INTO series (playlistId, seriesKey, name, nameNormalized, groupName, position) VALUES (-7, 's', 'S', 's', 'G', 0)",
                "INSERT INTO categories VALUES (-7, 'LIVE', 'G', 0)",
                "INSERT INTO epg (playlistId, channelId, start, stop, title, description) VALUES (-7, 'c', 1, 2, 'T', ''), (7, 'c', 1, 2, 'T', '')",
                "INSERT INTO resume VALUES (7, 'old', 1, 2, 999), (7, 'new', 1, 2, 1000)",
                "INSERT INTO resume_meta (playlistId, itemKey, title, kind, updatedAt) VALUES (7, 'old', 'T', 'MOVIE', 5), (7, 'new', 'T', 'MOVIE', 5), (7, 'kept', 'T', 'MOVIE', 1000)",
                "INSERT INTO vod_info (playlistId, itemKey, fetchedAt) VALUES (7, 'a', 1999), (7, 'b', 2000)");
        // Resume rows older than the first cutoff go, then metadata older than it without a resume
        // row; guide details fetched before the second cutoff go.
        DatabaseCalls.performBlocking(db, false, true, new TrackUpdater(db.catalogDao(), 1000, 2000, (byte) 0));
        // Every series and category row was inserted under -7, so a total of zero shows that all
        // provisional rows are gone, the guide's included.
        assertEquals(0, count(db, "SELECT (SELECT COUNT(*) FROM items WHERE playlistId < 0) + (SELECT COUNT(*) FROM series) + (SELECT COUNT(*) FROM categories)"
                + " + (SELECT COUNT(*) FROM epg WHERE playlistId < 0)"));
        // Playlist 7 keeps its one item and its one guide row.
        assertEquals(2, count(db, "SELECT (SELECT COUNT(*) FROM items) + (SELECT COUNT(*) FROM epg)"));
        // The cutoff is strict: 'old' at 999 goes, and 'new' at exactly 1000 stays.
        assertEquals("new", text(db, "SELECT group_concat(itemKey) FROM resume"));
        // 'old' metadata goes because its resume row is gone. 'new' (updatedAt 5) stays because
        // its resume row remains. 'kept' (1000) is not older than the cutoff.
        assertEquals("kept,new", text(db, "SELECT group_concat(itemKey) FROM (SELECT itemKey FROM resume_meta ORDER BY itemKey)"));
        // 'a', fetched at 1999, is before the second cutoff of 2000 and goes; 'b', fetched at
        // 2000, stays.
        assertEquals("b", text(db, "SELECT group_concat(itemKey) FROM vod_info"));
        db.close();
    }

    @Test
    public void suspendReadClosesItsStatementAlsoWhenTheBlockFails() throws Exception {
        CatalogDatabase db = build();
        // The statements handed to the blocks are kept here, so their closed flags can be checked
        // after each read returns or throws.
        ResultStatement[] used = new ResultStatement[2];
        // The suspend read is invoked with a null continuation inside a blocking read. Its block
        // steps once and returns column 0, or -1 if there is no row.
        Object seven = read(db, connection -> new ReadDatabaseSuspend(new Delegate(connection), "SELECT 7", statement -> {
            used[0] = (ResultStatement) statement;
            return used[0].step() ? used[0].getLong(0) : -1L;
        }, null).invoke(null));
        assertEquals(7L, seven);
        IllegalStateException failure = new IllegalStateException("bad row");
        try {
            read(db, connection -> new ReadDatabaseSuspend(new Delegate(connection), "SELECT 1", statement -> {
                used[1] = (ResultStatement) statement;
                throw failure;
            }, null).invoke(null));
            fail();
        } catch (IllegalStateException thrown) {
            // The exception thrown by the block reaches the caller as the same instance, not
            // wrapped.
            assertTrue(thrown == failure);
        }
        // Both statements are closed: the one whose block returned normally and the one whose
        // block threw.
        assertTrue(used[0].closed && used[1].closed);
        db.close();
    }
}
