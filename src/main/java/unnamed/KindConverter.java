/*
 * The catalogue DAO of CatalogDatabase: single reads and writes run through performBlocking on
 * the database, reads for flows take the flow's connection. Kinds are stored by enum name.
 * Catalogue and guide rows of an import are written under the negated playlist id; saveImport and
 * markEpg move them to the playlist in one transaction (replacing its previous rows), and
 * clearCatalog/clearEpg drop them. saveImport and markEpg do the row moves of RenderTask kind 1
 * and TrackUpdater kind 1, which wait on other areas' classes (RenderTask also fills missing
 * series covers through PlaylistQueryTask 18).
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class KindConverter {
    public final Database database;

    public final InsertAdapter<ImportRecord> importAdapter = new InsertAdapter<ImportRecord>() {
        @Override
        protected String createQuery() {
            return "INSERT OR REPLACE INTO `imports` (`playlistId`,`finishedAt`,`liveCount`,`movieCount`,`seriesCount`,`epgUrl`) VALUES (?,?,?,?,?,?)";
        }

        @Override
        protected void bind(ResultStatement statement, ImportRecord entity) {
            statement.bindLong(1, entity.playlistId);
            statement.bindLong(2, entity.finishedAt);
            statement.bindLong(3, entity.liveCount);
            statement.bindLong(4, entity.movieCount);
            statement.bindLong(5, entity.seriesCount);
            if (entity.sourceUrl == null) {
                statement.bindNull(6);
            } else {
                statement.bindString(entity.sourceUrl, 6);
            }
        }
    };

    public final InsertAdapter<FavoriteEntity> favoriteAdapter = new InsertAdapter<FavoriteEntity>() {
        @Override
        protected String createQuery() {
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
            return "INSERT INTO `epg` (`playlistId`,`channelId`,`start`,`stop`,`title`,`description`) VALUES (?,?,?,?,?,?)";
        }

        @Override
        protected void bind(ResultStatement statement, EpgEntity entity) {
            statement.bindLong(1, entity.playlistId);
            statement.bindString(entity.channelId, 2);
            statement.bindLong(3, entity.start);
            statement.bindLong(4, entity.stop);
            statement.bindString(entity.title, 5);
            statement.bindString(entity.description, 6);
        }
    };

    public KindConverter(Database database) {
        this.database = database;
    }

    public static ItemKind toItemKind(String value) {
        for (ItemKind kind : ItemKind.values()) {
            if (kind.name().equals(value)) {
                return kind;
            }
        }
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
    }

    public static String toStorageValue(ItemKind kind) {
        return kind.name();
    }

    private static void deleteRows(Connection connection, String table, long playlistId) {
        ResultStatement statement = connection.prepare("DELETE FROM " + table + " WHERE playlistId = ?");
        try {
            statement.bindLong(1, playlistId);
            statement.step();
        } finally {
            statement.close();
        }
    }

    private Object write(kotlin.jvm.functions.Function1<Connection, Object> block) {
        return DatabaseCalls.performBlocking(database, false, true, block);
    }

    // Categories.

    public List<CategoryEntity> readCategories(Connection connection, long playlistId, ItemKind kind) {
        ResultStatement statement = connection.prepare("SELECT * FROM categories WHERE playlistId = ? AND kind = ? ORDER BY position");
        try {
            statement.bindLong(1, playlistId);
            statement.bindString(toStorageValue(kind), 2);
            int name = StatementColumns.getColumnIndexOrThrow(statement, "name");
            int position = StatementColumns.getColumnIndexOrThrow(statement, "position");
            List<CategoryEntity> categories = new ArrayList<>();
            while (statement.step()) {
                categories.add(new CategoryEntity(playlistId, kind, statement.getString(name), (int) statement.getLong(position)));
            }
            return categories;
        } finally {
            statement.close();
        }
    }

    // Favorites and resume entries.

    /** Toggles the favourite: returns true when the item became a favourite, false when it was removed. */
    public boolean storeFavorite(long playlistId, String itemKey, ItemKind kind) {
        FavoriteEntity entry = new FavoriteEntity(playlistId, itemKey, kind, System.currentTimeMillis());
        return (Boolean) DatabaseCalls.performBlocking(database, false, true, new SubscriptionAction(this, entry, (byte) 0));
    }

    public boolean findEntry(long playlistId, String itemKey) {
        return (Boolean) DatabaseCalls.performBlocking(database, true, false, new DatabaseQuery(playlistId, itemKey, (byte) 4));
    }

    public void deleteEntry(long playlistId, String itemKey) {
        DatabaseCalls.performBlocking(database, false, true, new DatabaseQuery(playlistId, itemKey, (byte) 3));
    }

    public ResumeEntity loadEntry(long playlistId, String itemKey) {
        return (ResumeEntity) DatabaseCalls.performBlocking(database, true, false, new DatabaseQuery(playlistId, itemKey, (byte) 5));
    }

    // Guide.

    public List<EpgEntity> readEpg(Connection connection, long playlistId, String channelId) {
        return (List<EpgEntity>) new DatabaseQuery(playlistId, channelId, (byte) 2).invoke(connection);
    }

    public void insertEpg(List<EpgEntity> programs) {
        write(connection -> {
            for (EpgEntity program : programs) {
                epgAdapter.insert(connection, program);
            }
            return Unit.INSTANCE;
        });
    }

    public void clearEpg(long playlistId) {
        write(connection -> {
            deleteRows(connection, "epg", playlistId);
            return Unit.INSTANCE;
        });
    }

    public boolean isEpgFresh(long playlistId) {
        return (Boolean) DatabaseCalls.performBlocking(database, true, false, connection -> {
            ResultStatement statement = connection.prepare("SELECT EXISTS(SELECT 1 FROM epg WHERE playlistId = ?)");
            try {
                statement.bindLong(1, playlistId);
                return statement.step() && statement.getBoolean();
            } finally {
                statement.close();
            }
        });
    }

    public void markEpg(long owner, long playlistId) {
        write(connection -> {
            deleteRows(connection, "epg", playlistId);
            return new RangeQueryTask((byte) 1, playlistId, owner).invoke(connection);
        });
    }

    // Catalogue imports.

    public ImportRecord readImport(Connection connection, long playlistId) {
        ResultStatement statement = connection.prepare("SELECT * FROM imports WHERE playlistId = ?");
        try {
            statement.bindLong(1, playlistId);
            if (!statement.step()) {
                return null;
            }
            int url = StatementColumns.getColumnIndexOrThrow(statement, "epgUrl");
            return new ImportRecord(statement.getLong(StatementColumns.getColumnIndexOrThrow(statement, "playlistId")),
                    statement.getLong(StatementColumns.getColumnIndexOrThrow(statement, "finishedAt")),
                    (int) statement.getLong(StatementColumns.getColumnIndexOrThrow(statement, "liveCount")),
                    (int) statement.getLong(StatementColumns.getColumnIndexOrThrow(statement, "movieCount")),
                    (int) statement.getLong(StatementColumns.getColumnIndexOrThrow(statement, "seriesCount")),
                    statement.isNull(url) ? null : statement.getString(url));
        } finally {
            statement.close();
        }
    }

    public void deleteCatalog(Connection connection, long owner) {
        deleteRows(connection, "items", owner);
        deleteRows(connection, "series", owner);
        deleteRows(connection, "categories", owner);
    }

    public void clearCatalog(long owner) {
        write(connection -> {
            deleteCatalog(connection, owner);
            return Unit.INSTANCE;
        });
    }

    public void saveImport(long owner, long playlistId, ImportRecord record) {
        write(connection -> {
            deleteCatalog(connection, playlistId);
            for (byte kind = 2; kind <= 4; kind++) {
                new RangeQueryTask(kind, playlistId, owner).invoke(connection);
            }
            importAdapter.insert(connection, record);
            return Unit.INSTANCE;
        });
    }
}
