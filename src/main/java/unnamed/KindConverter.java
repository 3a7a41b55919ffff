/*
 * The catalogue DAO of CatalogDatabase: single reads and writes run through performBlocking on
 * the database, reads for flows take the flow's connection. Kinds are stored by enum name.
 * Catalogue and guide rows of an import are written under the negated playlist id; saveImport
 * (RenderTask kind 1, which also fills missing series covers) and markEpg (TrackUpdater kind 1)
 * move them to the playlist in one transaction (replacing its previous rows), and
 * clearCatalog/clearEpg drop them. EventBatcher writes an import's items, series and categories
 * through insertRows. The fixed statements are PlaylistTask's and PlaylistQueryTask's: favourite
 * reads (PlaylistTask 0, PlaylistQueryTask 2), deletePlaylist (PlaylistTask 1), catalogue deletes
 * (PlaylistTask 2), import and guide reads and deletes, countSeries (PlaylistQueryTask 8).
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * Table writes go through the InsertAdapter fields, whose bind methods fill placeholders in the
 * order of their query's column list. ResultStatement.bindString takes the value before the index,
 * the reverse of bindLong and bindNull. Methods taking a Connection run on the caller's
 * connection, so the caller controls the transaction. The others open their own blocking call.
 */
public final class KindConverter {
    /**
     * Every performBlocking and createFlow call here goes to this database.
     */
    public final Database database;
    /** The same database under the name SuspendContinuation2's housekeeping reads. */
    public final Database scope;

    /**
     * Writes one import summary row. INSERT OR REPLACE overwrites a row that conflicts on a unique
     * key instead of failing.
     */
    public final InsertAdapter<ImportRecord> importAdapter = new InsertAdapter<ImportRecord>() {
        @Override
        protected String createQuery() {
            // The column order in this query fixes the placeholder numbers 1 to 6 bound below.
            return "INSERT OR REPLACE INTO `imports` (`playlistId`,`finishedAt`,`liveCount`,`movieCount`,`seriesCount`,`epgUrl`) VALUES (?,?,?,?,?,?)";
        }

        @Override
        protected void bind(ResultStatement statement, ImportRecord entity) {
            statement.bindLong(1, entity.playlistId);
            statement.bindLong(2, entity.finishedAt);
            statement.bindLong(3, entity.liveCount);
            statement.bindLong(4, entity.movieCount);
            statement.bindLong(5, entity.seriesCount);
            // A null source URL is stored as SQL NULL in the epgUrl column.
            if (entity.sourceUrl == null) {
                statement.bindNull(6);
            } else {
                statement.bindString(entity.sourceUrl, 6);
            }
        }
    };

    /** A movie's fetched details (DispatchLambda kind 11). */
    public final InsertAdapter<VodInfoEntity> vodInfoAdapter = new InsertAdapter<VodInfoEntity>() {
        @Override
        protected String createQuery() {
            // Nine placeholders, bound in column order from playlistId to fetchedAt.
            return "INSERT OR REPLACE INTO `vod_info` (`playlistId`,`itemKey`,`backdrop`,`plot`,`genre`,`durationSecs`,`year`,`trailer`,`fetchedAt`) VALUES (?,?,?,?,?,?,?,?,?)";
        }

        @Override
        protected void bind(ResultStatement statement, VodInfoEntity entity) {
            statement.bindLong(1, entity.playlistId);
            statement.bindString(entity.itemKey, 2);
            // Optional text and numbers go through bindText and bindNumber, so a null field
            // becomes SQL NULL rather than an error.
            bindText(statement, 3, entity.backdrop);
            bindText(statement, 4, entity.plot);
            bindText(statement, 5, entity.genre);
            bindNumber(statement, 6, entity.durationSecs);
            bindNumber(statement, 7, entity.year);
            bindText(statement, 8, entity.trailer);
            statement.bindLong(9, entity.fetchedAt);
        }
    };

    /** Where playback of an item stopped, the `resume` row (DispatchLambda kind 13). */
    public final InsertAdapter<LiveInfo> liveInfoAdapter = new InsertAdapter<LiveInfo>() {
        @Override
        protected String createQuery() {
            // Keyed by playlist and item, so saving a position again for the same pair replaces
            // the earlier row on a key conflict.
            return "INSERT OR REPLACE INTO `resume` (`playlistId`,`itemKey`,`positionMs`,`durationMs`,`updatedAt`) VALUES (?,?,?,?,?)";
        }

        @Override
        protected void bind(ResultStatement statement, LiveInfo entity) {
            statement.bindLong(1, entity.playlistId);
            statement.bindString(entity.itemKey, 2);
            statement.bindLong(3, entity.positionMs);
            statement.bindLong(4, entity.durationMs);
            statement.bindLong(5, entity.updatedAt);
        }
    };

    /** What continue-watching keeps of an item, the `resume_meta` row (DispatchLambda kind 14). */
    public final InsertAdapter<MiscInfo> miscInfoAdapter = new InsertAdapter<MiscInfo>() {
        @Override
        protected String createQuery() {
            return "INSERT OR REPLACE INTO `resume_meta` (`playlistId`,`itemKey`,`title`,`kind`,`seriesKey`,`logo`,`updatedAt`) VALUES (?,?,?,?,?,?,?)";
        }

        @Override
        protected void bind(ResultStatement statement, MiscInfo entity) {
            statement.bindLong(1, entity.playlistId);
            statement.bindString(entity.itemKey, 2);
            statement.bindString(entity.title, 3);
            // The kind is stored by enum name and read back through toItemKind.
            statement.bindString(toStorageValue(entity.kind), 4);
            bindText(statement, 5, entity.seriesKey);
            bindText(statement, 6, entity.logo);
            statement.bindLong(7, entity.updatedAt);
        }
    };

    public final InsertAdapter<FavoriteEntity> favoriteAdapter = new InsertAdapter<FavoriteEntity>() {
        @Override
        protected String createQuery() {
            // Toggling is done by SubscriptionAction; this adapter only writes the row once adding
            // is chosen.
            return "INSERT OR REPLACE INTO `favorites` (`playlistId`,`itemKey`,`kind`,`addedAt`) VALUES (?,?,?,?)";
        }

        @Override
        protected void bind(ResultStatement statement, FavoriteEntity entity) {
            statement.bindLong(1, entity.playlistId);
            statement.bindString(entity.itemKey, 2);
            statement.bindString(toStorageValue(entity.kind), 3);
            statement.bindLong(4, entity.addedAt);
        }
    };

    public final InsertAdapter<EpgEntity> epgAdapter = new InsertAdapter<EpgEntity>() {
        @Override
        protected String createQuery() {
            // A plain INSERT, unlike most adapters here: a row that conflicts on a unique key
            // makes the insert fail instead of replacing.
            return "INSERT INTO `epg` (`playlistId`,`channelId`,`start`,`stop`,`title`,`description`) VALUES (?,?,?,?,?,?)";
        }

        @Override
        protected void bind(ResultStatement statement, EpgEntity entity) {
            statement.bindLong(1, entity.playlistId);
            statement.bindString(entity.channelId, 2);
            statement.bindLong(3, entity.start);
            statement.bindLong(4, entity.stop);
            statement.bindString(entity.title, 5);
            // Title and description are bound with bindString, with no null branch.
            statement.bindString(entity.description, 6);
        }
    };

    /**
     * scope and database hold the same object.
     */
    public KindConverter(Database database) {
        this.database = database;
        this.scope = database;
    }

    /**
     * Compares exact, case-sensitive enum names in a linear scan. "MOVIE" gives ItemKind.MOVIE,
     * while "movie" or null throws IllegalArgumentException.
     */
    public static ItemKind toItemKind(String value) {
        for (ItemKind kind : ItemKind.values()) {
            if (kind.name().equals(value)) {
                return kind;
            }
        }
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
    }

    /**
     * Every adapter and query stores this name, so renaming an enum constant leaves stored rows
     * unreadable by toItemKind.
     */
    public static String toStorageValue(ItemKind kind) {
        return kind.name();
    }

    /**
     * Uses the flag pair (false, true), which the other writes here also pass; the reads pass
     * (true, false).
     */
    private Object write(kotlin.jvm.functions.Function1<Connection, Object> block) {
        return DatabaseCalls.performBlocking(database, false, true, block);
    }

    // Categories.

    public List<CategoryEntity> readCategories(Connection connection, long playlistId, ItemKind kind) {
        // Rows come back ordered by their stored position.
        ResultStatement statement = connection.prepare("SELECT * FROM categories WHERE playlistId = ? AND kind = ? ORDER BY position");
        try {
            statement.bindLong(1, playlistId);
            statement.bindString(toStorageValue(kind), 2);
            // Column indexes are looked up once before the loop; a missing column throws at once.
            int name = StatementColumns.getColumnIndexOrThrow(statement, "name");
            int position = StatementColumns.getColumnIndexOrThrow(statement, "position");
            List<CategoryEntity> categories = new ArrayList<>();
            while (statement.step()) {
                // Position is read as a long and narrowed to int. Playlist id and kind are taken
                // from the arguments, not the row.
                categories.add(new CategoryEntity(playlistId, kind, statement.getString(name), (int) statement.getLong(position)));
            }
            return categories;
        } finally {
            // The statement is closed in finally, even when binding or stepping throws.
            statement.close();
        }
    }

    // Favorites and resume entries.

    /** Toggles the favourite: returns true when the item became a favourite, false when it was removed. */
    public boolean storeFavorite(long playlistId, String itemKey, ItemKind kind) {
        // The current time taken here becomes addedAt if the toggle adds the item.
        FavoriteEntity entry = new FavoriteEntity(playlistId, itemKey, kind, System.currentTimeMillis());
        // SubscriptionAction kind 0 performs the toggle inside one write call. Its result is cast
        // to Boolean, so it must return one.
        return (Boolean) DatabaseCalls.performBlocking(database, false, true, new SubscriptionAction(this, entry, (byte) 0));
    }

    public boolean findEntry(long playlistId, String itemKey) {
        // Runs as a read (flags true, false); DatabaseQuery kind 4 must yield a Boolean for the
        // cast.
        return (Boolean) DatabaseCalls.performBlocking(database, true, false, new DatabaseQuery(playlistId, itemKey, (byte) 4));
    }

    public void deleteEntry(long playlistId, String itemKey) {
        // A write through DatabaseQuery kind 3 with the same key pair.
        DatabaseCalls.performBlocking(database, false, true, new DatabaseQuery(playlistId, itemKey, (byte) 3));
    }

    public ResumeEntity loadEntry(long playlistId, String itemKey) {
        // Returns whatever DatabaseQuery kind 5 yields, cast to ResumeEntity.
        return (ResumeEntity) DatabaseCalls.performBlocking(database, true, false, new DatabaseQuery(playlistId, itemKey, (byte) 5));
    }

    // Guide.

    public List<EpgEntity> readEpg(Connection connection, long playlistId, String channelId) {
        // Runs DatabaseQuery kind 2 directly on the given connection, with no performBlocking.
        // Here the key argument is the channel id.
        return (List<EpgEntity>) new DatabaseQuery(playlistId, channelId, (byte) 2).invoke(connection);
    }

    public void insertEpg(List<EpgEntity> programs) {
        // All programmes are inserted inside one write call. An empty list opens the call but
        // inserts nothing.
        write(connection -> {
            for (EpgEntity program : programs) {
                epgAdapter.insert(connection, program);
            }
            return Unit.INSTANCE;
        });
    }

    public void clearEpg(long playlistId) {
        // PlaylistQueryTask kind 17 runs in its own write.
        write(new PlaylistQueryTask(playlistId, (byte) 17));
    }

    public boolean isEpgFresh(long playlistId) {
        // A read whose PlaylistQueryTask kind 13 result is cast to Boolean.
        return (Boolean) DatabaseCalls.performBlocking(database, true, false, new PlaylistQueryTask(playlistId, (byte) 13));
    }

    public void markEpg(long owner, long playlistId) {
        // Both ids are passed on to TrackUpdater kind 1, which runs within this single write.
        write(new TrackUpdater(this, owner, playlistId, (byte) 1));
    }

    // Catalogue imports.

    public ImportRecord readImport(Connection connection, long playlistId) {
        // Reads on the caller's connection through PlaylistQueryTask kind 14.
        return (ImportRecord) new PlaylistQueryTask(playlistId, (byte) 14).invoke(connection);
    }

    public void deleteCatalog(Connection connection, long owner) {
        // The same PlaylistTask kind 2 as clearCatalog, but on the caller's connection, so it
        // joins whatever transaction the caller holds.
        new PlaylistTask(owner, this, (byte) 2).invoke(connection);
    }

    public void clearCatalog(long owner) {
        // Opens its own write for PlaylistTask kind 2.
        write(new PlaylistTask(owner, this, (byte) 2));
    }

    public void saveImport(long owner, long playlistId, ImportRecord record) {
        // RenderTask kind 1 receives this converter, both ids and the record, and runs inside one
        // write.
        write(new RenderTask(this, owner, playlistId, record, (byte) 1));
    }

    // Rows written by an import (EventBatcher.flush).

    public final InsertAdapter<EpisodeRecord> itemAdapter = new InsertAdapter<EpisodeRecord>() {
        @Override
        protected String createQuery() {
            // Sixteen placeholders, bound in this column order. A plain INSERT, so a conflicting
            // row makes it fail rather than replace.
            return "INSERT INTO `items` (`playlistId`,`kind`,`name`,`nameNormalized`,`url`,`groupName`,`logo`,`epgId`,`seriesKey`,`season`,`episode`,`externalId`,`itemKey`,`position`,`rating`,`addedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }

        @Override
        protected void bind(ResultStatement statement, EpisodeRecord entity) {
            statement.bindLong(1, entity.playlistId);
            statement.bindString(toStorageValue(entity.kind), 2);
            statement.bindString(entity.name, 3);
            statement.bindString(entity.nameNormalized, 4);
            statement.bindString(entity.url, 5);
            statement.bindString(entity.groupName, 6);
            bindText(statement, 7, entity.logo);
            bindText(statement, 8, entity.epgId);
            bindText(statement, 9, entity.seriesKey);
            bindNumber(statement, 10, entity.season);
            bindNumber(statement, 11, entity.episode);
            bindText(statement, 12, entity.externalId);
            statement.bindString(entity.itemKey, 13);
            statement.bindLong(14, entity.position);
            // Rating is a Double and is stored as REAL. addedAt is a Long and is stored as an
            // integer.
            bindNumber(statement, 15, entity.rating);
            bindNumber(statement, 16, entity.addedAt);
        }
    };

    public final InsertAdapter<SeriesRecord> seriesAdapter = new InsertAdapter<SeriesRecord>() {
        @Override
        protected String createQuery() {
            // Series use OR REPLACE, so writing the same series again overwrites the row that
            // conflicts on a unique key.
            return "INSERT OR REPLACE INTO `series` (`playlistId`,`seriesKey`,`name`,`nameNormalized`,`cover`,`groupName`,`position`,`backdrop`,`plot`,`rating`,`addedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
        }

        @Override
        protected void bind(ResultStatement statement, SeriesRecord entity) {
            statement.bindLong(1, entity.playlistId);
            statement.bindString(entity.seriesKey, 2);
            statement.bindString(entity.name, 3);
            statement.bindString(entity.nameNormalized, 4);
            bindText(statement, 5, entity.cover);
            statement.bindString(entity.groupName, 6);
            statement.bindLong(7, entity.position);
            bindText(statement, 8, entity.backdrop);
            bindText(statement, 9, entity.plot);
            bindNumber(statement, 10, entity.rating);
            bindNumber(statement, 11, entity.addedAt);
        }
    };

    public final InsertAdapter<CategoryEntity> categoryAdapter = new InsertAdapter<CategoryEntity>() {
        @Override
        protected String createQuery() {
            // INSERT OR IGNORE keeps the first of two categories that conflict on a unique key and
            // silently skips the second.
            return "INSERT OR IGNORE INTO `categories` (`playlistId`,`kind`,`name`,`position`) VALUES (?,?,?,?)";
        }

        @Override
        protected void bind(ResultStatement statement, CategoryEntity entity) {
            statement.bindLong(1, entity.playlistId);
            statement.bindString(toStorageValue(entity.kind), 2);
            statement.bindString(entity.name, 3);
            statement.bindLong(4, entity.position);
        }
    };

    /**
     * Maps a null string to SQL NULL; otherwise binds the text.
     */
    private static void bindText(ResultStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(value, index);
        }
    }

    /**
     * Chooses the column type from the boxed class. A Double such as 7.5 binds as REAL 7.5. Any
     * other Number goes through longValue: an Integer season 3 binds as 3, and a Float 7.5f would
     * bind as 7.
     */
    private static void bindNumber(ResultStatement statement, int index, Number value) {
        if (value == null) {
            statement.bindNull(index);
        } else if (value instanceof Double) {
            statement.bindDouble(index, value.doubleValue());
        } else {
            statement.bindLong(index, value.longValue());
        }
    }

    /**
     * Inserts categories, then series, then items, all on the caller's connection. The caller's
     * transaction decides whether a failure part way keeps the earlier rows. It returns Unit for
     * Kotlin callers.
     */
    public Unit insertRows(Connection connection, List<EpisodeRecord> items, List<SeriesRecord> series, List<CategoryEntity> categories) {
        for (CategoryEntity category : categories) {
            categoryAdapter.insert(connection, category);
        }
        for (SeriesRecord record : series) {
            seriesAdapter.insert(connection, record);
        }
        for (EpisodeRecord item : items) {
            itemAdapter.insert(connection, item);
        }
        return Unit.INSTANCE;
    }

    public int countSeries(long playlistId) {
        // The PlaylistQueryTask kind 8 result must be an Integer for the cast.
        return (Integer) DatabaseCalls.performBlocking(database, true, false, new PlaylistQueryTask(playlistId, (byte) 8));
    }

    /** Every row of the playlist and of its provisional (negated) id, in all tables. */
    public void deletePlaylist(long playlistId) {
        // PlaylistTask kind 1 runs inside one write.
        write(new PlaylistTask(playlistId, this, (byte) 1));
    }

    /** Emits once at once and again after each write to the guide. */
    public kotlinx.coroutines.flow.Flow<Unit> epgChanges() {
        // Watches the epg table only. The mapper returns Unit, so the flow carries a change signal
        // and collectors must query again for data.
        return DatabaseCalls.createFlow(database, false, new String[] {"epg"}, connection -> Unit.INSTANCE);
    }

    public VodInfoEntity saveEntry(long playlistId, String itemKey) {
        // Runs DatabaseQuery kind 1 with the read flags and casts its result to VodInfoEntity.
        return (VodInfoEntity) DatabaseCalls.performBlocking(database, true, false, new DatabaseQuery(playlistId, itemKey, (byte) 1));
    }

    /**
     * Every call throws UnsupportedOperationException; nothing is written.
     */
    public Unit renamePlaylist(Playlist playlist, String name) {
        // The catalogue keeps no playlist names (they live in the app's server list).
        throw new UnsupportedOperationException("catalog.db has no playlist name column");
    }

    // Favourites and pages of items and series.

    private static CatalogItem readItem(ResultStatement statement) {
        // Indexes of the nullable columns are fetched first so that the isNull check and the
        // getter share them. Required columns are looked up inline.
        int logo = StatementColumns.getColumnIndexOrThrow(statement, "logo");
        int epgId = StatementColumns.getColumnIndexOrThrow(statement, "epgId");
        int seriesKey = StatementColumns.getColumnIndexOrThrow(statement, "seriesKey");
        int season = StatementColumns.getColumnIndexOrThrow(statement, "season");
        int episode = StatementColumns.getColumnIndexOrThrow(statement, "episode");
        int externalId = StatementColumns.getColumnIndexOrThrow(statement, "externalId");
        int rating = StatementColumns.getColumnIndexOrThrow(statement, "rating");
        int addedAt = StatementColumns.getColumnIndexOrThrow(statement, "addedAt");
        // Reads the row the statement currently stands on; the caller must have stepped onto it.
        return new CatalogItem(statement.getLong(StatementColumns.getColumnIndexOrThrow(statement, "id")),
                statement.getLong(StatementColumns.getColumnIndexOrThrow(statement, "playlistId")),
                toItemKind(statement.getString(StatementColumns.getColumnIndexOrThrow(statement, "kind"))),
                statement.getString(StatementColumns.getColumnIndexOrThrow(statement, "name")),
                statement.getString(StatementColumns.getColumnIndexOrThrow(statement, "url")),
                statement.getString(StatementColumns.getColumnIndexOrThrow(statement, "groupName")),
                statement.isNull(logo) ? null : statement.getString(logo), statement.isNull(epgId) ? null : statement.getString(epgId),
                statement.isNull(seriesKey) ? null : statement.getString(seriesKey),
                statement.isNull(season) ? null : (int) statement.getLong(season), statement.isNull(episode) ? null : (int) statement.getLong(episode),
                statement.isNull(externalId) ? null : statement.getString(externalId),
                statement.getString(StatementColumns.getColumnIndexOrThrow(statement, "itemKey")),
                (int) statement.getLong(StatementColumns.getColumnIndexOrThrow(statement, "position")),
                statement.isNull(rating) ? null : statement.getDouble(rating), statement.isNull(addedAt) ? null : statement.getLong(addedAt));
    }

    /**
     * Reads the current row the same way readItem does, with cover, backdrop, plot, rating and
     * addedAt nullable.
     */
    private static SeriesEntity readSeries(ResultStatement statement) {
        int cover = StatementColumns.getColumnIndexOrThrow(statement, "cover");
        int backdrop = StatementColumns.getColumnIndexOrThrow(statement, "backdrop");
        int plot = StatementColumns.getColumnIndexOrThrow(statement, "plot");
        int rating = StatementColumns.getColumnIndexOrThrow(statement, "rating");
        int addedAt = StatementColumns.getColumnIndexOrThrow(statement, "addedAt");
        return new SeriesEntity(statement.getLong(StatementColumns.getColumnIndexOrThrow(statement, "playlistId")),
                statement.getString(StatementColumns.getColumnIndexOrThrow(statement, "seriesKey")),
                statement.getString(StatementColumns.getColumnIndexOrThrow(statement, "name")),
                statement.isNull(cover) ? null : statement.getString(cover),
                statement.getString(StatementColumns.getColumnIndexOrThrow(statement, "groupName")),
                (int) statement.getLong(StatementColumns.getColumnIndexOrThrow(statement, "position")),
                statement.isNull(backdrop) ? null : statement.getString(backdrop), statement.isNull(plot) ? null : statement.getString(plot),
                statement.isNull(rating) ? null : statement.getDouble(rating), statement.isNull(addedAt) ? null : statement.getLong(addedAt));
    }

    /**
     * Binds args to placeholders 1, 2 and onward. The series flag selects readSeries or readItem,
     * and the unchecked cast to T trusts the caller to match the flag.
     */
    private static <T> List<T> readAll(Connection connection, String sql, Object[] args, boolean series) {
        ResultStatement statement = connection.prepare(sql);
        try {
            for (int i = 0; i < args.length; i++) {
                // For example, {5L, "MOVIE", 20} binds 5 as a long, "MOVIE" as text and 20 as a
                // long. An arg that is neither String nor Number throws ClassCastException. A null
                // arg throws NullPointerException, which is why callers replace a null group with
                // "".
                if (args[i] instanceof String) {
                    statement.bindString((String) args[i], i + 1);
                } else {
                    statement.bindLong(i + 1, ((Number) args[i]).longValue());
                }
            }
            List<T> rows = new ArrayList<>();
            while (statement.step()) {
                // Each row is read after step returns true, so the reader always sees a valid row.
                rows.add((T) (series ? readSeries(statement) : readItem(statement)));
            }
            return rows;
        } finally {
            statement.close();
        }
    }

    public List<CatalogItem> readFavoriteItems(Connection connection, long playlistId) {
        // Runs PlaylistTask kind 0 on the caller's connection.
        return (List<CatalogItem>) new PlaylistTask(playlistId, this, (byte) 0).invoke(connection);
    }

    public List<SeriesEntity> readFavoriteSeries(Connection connection, long playlistId) {
        // Runs PlaylistQueryTask kind 2 on the caller's connection.
        return (List<SeriesEntity>) new PlaylistQueryTask(playlistId, (byte) 2).invoke(connection);
    }

    /** A page of a playlist's items of one kind, optionally of one group and matching a search. */
    public List<CatalogItem> updateEpgRange(long playlistId, ItemKind kind, String group, String search, int offset, int limit) {
        // The group is bound twice. A null group becomes "", so ('' = '') is true and the group
        // filter drops out; "Sports" becomes ('Sports' = '' OR groupName = 'Sports'). Args follow
        // the SQL order, limit before offset, unlike this method's parameters: offset 40 with
        // limit 20 gives rows 41 to 60 by position.
        return (List<CatalogItem>) (List) DatabaseCalls.performBlocking(database, true, false, connection -> KindConverter.<Object>readAll(connection,
                "SELECT * FROM items WHERE playlistId = ? AND kind = ? AND (? = '' OR groupName = ?) AND nameNormalized LIKE ? ORDER BY position LIMIT ? OFFSET ?",
                new Object[] {playlistId, toStorageValue(kind), group == null ? "" : group, group == null ? "" : group, like(search), limit, offset}, false));
    }

    /** A page of a playlist's series, optionally of one group and matching a search. */
    public List<SeriesEntity> searchEpgPage(long playlistId, String group, String search, int limit, int offset) {
        // Same group and search handling as for items, but this method takes limit before offset
        // and passes true to read series rows.
        return (List<SeriesEntity>) (List) DatabaseCalls.performBlocking(database, true, false, connection -> KindConverter.<Object>readAll(connection,
                "SELECT * FROM series WHERE playlistId = ? AND (? = '' OR groupName = ?) AND nameNormalized LIKE ? ORDER BY position LIMIT ? OFFSET ?",
                new Object[] {playlistId, group == null ? "" : group, group == null ? "" : group, like(search), limit, offset}, true));
    }

    /** The newest movies of a playlist by addedAt, at most limit; movies without an addedAt are left out. */
    public List<CatalogItem> recentItems(long playlistId, int limit) {
        // The kind is fixed to MOVIE. Rows with NULL addedAt are excluded before ordering, and
        // ties keep no defined order.
        return (List<CatalogItem>) (List) DatabaseCalls.performBlocking(database, true, false, connection -> KindConverter.<Object>readAll(connection,
                "SELECT * FROM items WHERE playlistId = ? AND kind = ? AND addedAt IS NOT NULL ORDER BY addedAt DESC LIMIT ?",
                new Object[] {playlistId, toStorageValue(ItemKind.MOVIE), limit}, false));
    }

    /** The first limit favourite items, newest first (PlaylistTask 0). */
    public List<CatalogItem> favoriteItems(long playlistId, int limit) {
        // Loads every favourite, then trims in memory. A limit at or above the size returns the
        // list unchanged, and a negative limit throws IndexOutOfBoundsException from subList. The
        // copy keeps the result from being a view of the full list.
        List<CatalogItem> items = (List<CatalogItem>) DatabaseCalls.performBlocking(database, true, false, connection -> readFavoriteItems(connection, playlistId));
        return items.size() > limit ? new ArrayList<>(items.subList(0, limit)) : items;
    }

    /** A playlist's series row by series key (DatabaseQuery 0), or null. */
    public SeriesEntity findSeries(long playlistId, String seriesKey) {
        // Returns the result of DatabaseQuery kind 0, cast to SeriesEntity.
        return (SeriesEntity) DatabaseCalls.performBlocking(database, true, false, new DatabaseQuery(playlistId, seriesKey, (byte) 0));
    }

    private static String like(String search) {
        // A null search gives "%", which matches every name. Otherwise the search is normalized
        // with NameKeys.normalize, as nameNormalized is, and wrapped in % for a substring match.
        return search == null ? "%" : "%" + NameKeys.normalize(search) + "%";
    }
}
