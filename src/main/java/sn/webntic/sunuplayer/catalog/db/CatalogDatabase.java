/*
 * The catalogue database (file catalog.db, schema version 2): categories, items, series, guide,
 * favorites, resume points and their metadata, imports and VOD details of each playlist. Version 2
 * added ratings and added-at times to items and series, backdrop and plot to series, and the
 * vod_info table; MIGRATION_1_2 brings a version-1 file there. DEFAULTS lists the migrations.
 */
package sn.webntic.sunuplayer.catalog.db;

import java.util.Collections;
import java.util.List;

import unnamed.AppDatabase;
import unnamed.Connection;
import unnamed.KindConverter;
import unnamed.SchemaMigration;
import unnamed.Sqlite;

public abstract class CatalogDatabase extends AppDatabase {
    public static final SchemaMigration MIGRATION_1_2 = new SchemaMigration(1, 2) {
        @Override
        public void migrate(Connection connection) {
            Sqlite.execSQL(connection, "ALTER TABLE `items` ADD COLUMN `rating` REAL");
            Sqlite.execSQL(connection, "ALTER TABLE `items` ADD COLUMN `addedAt` INTEGER");
            Sqlite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_items_playlistId_kind_addedAt` ON `items` (`playlistId`, `kind`, `addedAt`)");
            Sqlite.execSQL(connection, "ALTER TABLE `series` ADD COLUMN `backdrop` TEXT");
            Sqlite.execSQL(connection, "ALTER TABLE `series` ADD COLUMN `plot` TEXT");
            Sqlite.execSQL(connection, "ALTER TABLE `series` ADD COLUMN `rating` REAL");
            Sqlite.execSQL(connection, "ALTER TABLE `series` ADD COLUMN `addedAt` INTEGER");
            Sqlite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_series_playlistId_addedAt` ON `series` (`playlistId`, `addedAt`)");
            Sqlite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `vod_info` (`playlistId` INTEGER NOT NULL, `itemKey` TEXT NOT NULL, `backdrop` TEXT, `plot` TEXT, `genre` TEXT, `durationSecs` INTEGER, `year` INTEGER, `trailer` TEXT, `fetchedAt` INTEGER NOT NULL, PRIMARY KEY(`playlistId`, `itemKey`))");
        }
    };

    public static final List<SchemaMigration> DEFAULTS = Collections.singletonList(MIGRATION_1_2);

    public abstract KindConverter catalogDao();
}
