/*
 * Combines two unrelated jobs behind one abstract base. The layout side: create picks a
 * MarginAxisCalculator for orientation 0 or 1, and that subclass answers the abstract measurement
 * and offset methods using the LayoutHost held in layoutManager. The database side:
 * createAllTables issues the CREATE statements for nine catalog tables plus the master table.
 * validateSchema then rebuilds the same nine table shapes in memory and compares each with what
 * TableInfoReader reads from the connection, so the two methods must describe identical columns,
 * keys and indexes. The migration hooks are either empty or throw.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Both constructors fill the same three fields with different kinds of value, so code that reads
 * layoutManager or tempRect must know which constructor built the object before casting either
 * field.
 */
public abstract class CatalogDbDelegate {
  /**
   * Holds the LayoutHost under the layout constructor and the identity hash string under the other
   * one. It is typed Object so the one field can carry either value.
   */
  public final Object layoutManager;
  /**
   * Holds a fresh android.graphics.Rect under the layout constructor and the legacy hash string
   * under the database constructor.
   */
  public final Object tempRect;
  /**
   * Starts at Integer.MIN_VALUE and keeps that value when the layout constructor is used. The
   * database constructor overwrites it with the version number.
   */
  public int lastCached = Integer.MIN_VALUE;

  public CatalogDbDelegate(LayoutHost orientationHost) {
    this.layoutManager = orientationHost;
    // Each instance allocates its own Rect, so two delegates never share one.
    this.tempRect = new Rect();
  }

  /**
   * Puts the version and both hashes into the fields the layout constructor uses for its host and
   * Rect. No Rect is created on this path.
   */
  public CatalogDbDelegate(int version, String identityHash, String legacyHash) {
    this.lastCached = version;
    this.layoutManager = identityHash;
    this.tempRect = legacyHash;
  }

  /**
   * The measurement, padding, mode, transform and offset methods below have no body here. create
   * returns a MarginAxisCalculator built with the orientation as a byte, and that subclass
   * supplies them.
   */
  public abstract int getDecoratedStart(View view);

  public abstract int getDecoratedEnd(View view);

  public abstract int getDecoratedMeasurement(View view);

  public abstract int getDecoratedMeasurementInOther(View view);

  public abstract int getStartAfterPadding();

  public abstract int getEndAfterPadding();

  public abstract int getTotalSpace();

  public abstract int getStartPadding();

  public abstract int getEndPadding();

  public abstract int getMode();

  public abstract int getModeInOther();

  public abstract int getTransformedEndWithDecoration(View view);

  public abstract int getTransformedStartWithDecoration(View view);

  public abstract void offsetChildren(int amount);

  /**
   * Maps orientation 0 and 1 to a MarginAxisCalculator that receives the same host and the
   * orientation narrowed to a byte. For example, create(host, 1) yields new
   * MarginAxisCalculator(host, (byte) 1).
   */
  public static CatalogDbDelegate create(LayoutHost layoutManager, int orientation) {
    switch (orientation) {
      case 0:
        return new MarginAxisCalculator(layoutManager, (byte) 0);
      case 1:
        return new MarginAxisCalculator(layoutManager, (byte) 1);
      default:
        // Any other value, such as 2 or -1, is passed to Errors.illegalArgument. If that call
        // returns, the caller receives null, so callers should pass only 0 or 1.
        Errors.illegalArgument("invalid orientation");
        return null;
    }
  }

  /**
   * Every statement uses IF NOT EXISTS, so a table or index that is already present is left as it
   * is, even when its shape differs from these definitions. validateSchema is what later reports
   * such a mismatch.
   */
  public void createAllTables(Connection connection) {
    // categories is keyed on (playlistId, kind, name), so a name appears once per playlist and
    // kind. Inserting a row that repeats all three values violates the primary key.
    Sqlite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `categories` (`playlistId` INTEGER NOT NULL, `kind` TEXT NOT NULL, `name` TEXT NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`playlistId`, `kind`, `name`))");
    // items has an autoincrement id as its only key. logo, epgId, seriesKey, season, episode,
    // externalId, rating and addedAt are its nullable columns, matching the notNull false entries
    // in validateSchema.
    Sqlite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `items` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `playlistId` INTEGER NOT NULL, `kind` TEXT NOT NULL, `name` TEXT NOT NULL, `nameNormalized` TEXT NOT NULL, `url` TEXT NOT NULL, `groupName` TEXT NOT NULL, `logo` TEXT, `epgId` TEXT, `seriesKey` TEXT, `season` INTEGER, `episode` INTEGER, `externalId` TEXT, `itemKey` TEXT NOT NULL, `position` INTEGER NOT NULL, `rating` REAL, `addedAt` INTEGER)");
    // All six items indexes lead with playlistId. Each index name, column list and column order
    // here must match an Index entry built in validateSchema, or validation fails on the items
    // table.
    Sqlite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_items_playlistId_kind_groupName_position` ON `items` (`playlistId`, `kind`, `groupName`, `position`)");
    Sqlite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_items_playlistId_kind_nameNormalized` ON `items` (`playlistId`, `kind`, `nameNormalized`)");
    Sqlite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_items_playlistId_kind_position` ON `items` (`playlistId`, `kind`, `position`)");
    Sqlite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_items_playlistId_itemKey` ON `items` (`playlistId`, `itemKey`)");
    Sqlite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_items_playlistId_seriesKey` ON `items` (`playlistId`, `seriesKey`)");
    Sqlite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_items_playlistId_kind_addedAt` ON `items` (`playlistId`, `kind`, `addedAt`)");
    // series uses the composite key (playlistId, seriesKey) and has no id column. items point to a
    // series only through the seriesKey text, and no foreign key is declared.
    Sqlite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `series` (`playlistId` INTEGER NOT NULL, `seriesKey` TEXT NOT NULL, `name` TEXT NOT NULL, `nameNormalized` TEXT NOT NULL, `cover` TEXT, `groupName` TEXT NOT NULL, `position` INTEGER NOT NULL, `backdrop` TEXT, `plot` TEXT, `rating` REAL, `addedAt` INTEGER, PRIMARY KEY(`playlistId`, `seriesKey`))");
    Sqlite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_series_playlistId_groupName_position` ON `series` (`playlistId`, `groupName`, `position`)");
    Sqlite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_series_playlistId_position` ON `series` (`playlistId`, `position`)");
    Sqlite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_series_playlistId_addedAt` ON `series` (`playlistId`, `addedAt`)");
    // Each epg row gets its own autoincrement id, so no key rejects repeated programmes. Its one
    // index on (playlistId, channelId, start) keeps a channel's rows ordered by start.
    Sqlite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `epg` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `playlistId` INTEGER NOT NULL, `channelId` TEXT NOT NULL, `start` INTEGER NOT NULL, `stop` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL)");
    Sqlite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_epg_playlistId_channelId_start` ON `epg` (`playlistId`, `channelId`, `start`)");
    // favorites, resume and resume_meta all use the key (playlistId, itemKey), so each table holds
    // at most one row per item per playlist.
    Sqlite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `favorites` (`playlistId` INTEGER NOT NULL, `itemKey` TEXT NOT NULL, `kind` TEXT NOT NULL, `addedAt` INTEGER NOT NULL, PRIMARY KEY(`playlistId`, `itemKey`))");
    Sqlite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `resume` (`playlistId` INTEGER NOT NULL, `itemKey` TEXT NOT NULL, `positionMs` INTEGER NOT NULL, `durationMs` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`playlistId`, `itemKey`))");
    // Of those three tables, only resume gets an index, on playlistId and updatedAt.
    Sqlite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_resume_playlistId_updatedAt` ON `resume` (`playlistId`, `updatedAt`)");
    Sqlite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `resume_meta` (`playlistId` INTEGER NOT NULL, `itemKey` TEXT NOT NULL, `title` TEXT NOT NULL, `kind` TEXT NOT NULL, `seriesKey` TEXT, `logo` TEXT, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`playlistId`, `itemKey`))");
    // imports is keyed on playlistId alone, so it keeps at most one row per playlist.
    Sqlite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `imports` (`playlistId` INTEGER NOT NULL, `finishedAt` INTEGER NOT NULL, `liveCount` INTEGER NOT NULL, `movieCount` INTEGER NOT NULL, `seriesCount` INTEGER NOT NULL, `epgUrl` TEXT, PRIMARY KEY(`playlistId`))");
    // In vod_info every descriptive column is nullable; fetchedAt is the only required column
    // outside the key.
    Sqlite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `vod_info` (`playlistId` INTEGER NOT NULL, `itemKey` TEXT NOT NULL, `backdrop` TEXT, `plot` TEXT, `genre` TEXT, `durationSecs` INTEGER, `year` INTEGER, `trailer` TEXT, `fetchedAt` INTEGER NOT NULL, PRIMARY KEY(`playlistId`, `itemKey`))");
    // This table is created without backticks and is not among the tables validateSchema checks.
    Sqlite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    // INSERT OR REPLACE rewrites the row with id 42 on every run instead of failing on the
    // duplicate primary key. The hash literal is stored exactly as written.
    Sqlite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a337f653b9a72efb10b90aeb58a33e80')");
  }

  /**
   * Does nothing before migration; onPostMigrate below is empty as well.
   */
  public void onPreMigrate(Connection connection) {
  }

  /**
   * This method and onOpen throw IllegalStateException on every call, so any path that reaches
   * destructive migration or open through this class stops at once.
   */
  public void onDestructiveMigration(Connection connection) {
    throw new IllegalStateException("NOP delegate should never be called");
  }

  public void onPostMigrate(Connection connection) {
  }

  public void onOpen(Connection connection) {
    throw new IllegalStateException("NOP delegate should never be called");
  }

  /** Compares every expected table with the one found in the database. */
  public ValidationResult validateSchema(Connection connection) {
    // Columns go into a LinkedHashMap, so the Expected text lists them in insertion order. The
    // first ColumnInfo argument follows the primary key order in createAllTables: for (playlistId,
    // kind, name) it is 1, 2 and 3, and position gets 0. The final boolean mirrors NOT NULL.
    final Map<String, ColumnInfo> _columnsCategories = new LinkedHashMap<String, ColumnInfo>();
    _columnsCategories.put("playlistId", new ColumnInfo(1, 1, "playlistId", "INTEGER", null, true));
    _columnsCategories.put("kind", new ColumnInfo(2, 1, "kind", "TEXT", null, true));
    _columnsCategories.put("name", new ColumnInfo(3, 1, "name", "TEXT", null, true));
    _columnsCategories.put("position", new ColumnInfo(0, 1, "position", "INTEGER", null, true));
    // No table declares foreign keys, so every foreign-key set stays empty. Tables that have no
    // CREATE INDEX statement, such as categories, get an empty index set too.
    final Set _foreignKeysCategories = new LinkedHashSet<>();
    final Set<Index> _indicesCategories = new LinkedHashSet<Index>();
    final TableInfo _infoCategories = new TableInfo("categories", _columnsCategories, _foreignKeysCategories, _indicesCategories);
    // Reads the live table's shape from the connection; the check that follows depends entirely on
    // TableInfo.equals.
    final TableInfo _existingCategories = TableInfoReader.read(connection, "categories");
    // Returns at the first table that differs, so later tables in the order categories, items,
    // series, epg, favorites, resume, resume_meta, imports, vod_info are not examined until this
    // one matches.
    if (! _infoCategories.equals(_existingCategories)) {
      // The message starts with the table name and its entity class, then prints the expected and
      // found shapes on separate lines.
      return new ValidationResult(("categories(sn.webntic.sunuplayer.catalog.db.CategoryEntity).\n"
              + " Expected:\n" + _infoCategories + "\n"
              + " Found:\n" + _existingCategories), false);
    }
    final Map<String, ColumnInfo> _columnsItems = new LinkedHashMap<String, ColumnInfo>();
    // id takes key position 1 because it is the sole autoincrement primary key; every other items
    // column uses 0.
    _columnsItems.put("id", new ColumnInfo(1, 1, "id", "INTEGER", null, true));
    _columnsItems.put("playlistId", new ColumnInfo(0, 1, "playlistId", "INTEGER", null, true));
    _columnsItems.put("kind", new ColumnInfo(0, 1, "kind", "TEXT", null, true));
    _columnsItems.put("name", new ColumnInfo(0, 1, "name", "TEXT", null, true));
    _columnsItems.put("nameNormalized", new ColumnInfo(0, 1, "nameNormalized", "TEXT", null, true));
    _columnsItems.put("url", new ColumnInfo(0, 1, "url", "TEXT", null, true));
    _columnsItems.put("groupName", new ColumnInfo(0, 1, "groupName", "TEXT", null, true));
    // The false final flags, here and on seriesKey through externalId, rating and addedAt, mark
    // the columns created without NOT NULL.
    _columnsItems.put("logo", new ColumnInfo(0, 1, "logo", "TEXT", null, false));
    _columnsItems.put("epgId", new ColumnInfo(0, 1, "epgId", "TEXT", null, false));
    _columnsItems.put("seriesKey", new ColumnInfo(0, 1, "seriesKey", "TEXT", null, false));
    _columnsItems.put("season", new ColumnInfo(0, 1, "season", "INTEGER", null, false));
    _columnsItems.put("episode", new ColumnInfo(0, 1, "episode", "INTEGER", null, false));
    _columnsItems.put("externalId", new ColumnInfo(0, 1, "externalId", "TEXT", null, false));
    _columnsItems.put("itemKey", new ColumnInfo(0, 1, "itemKey", "TEXT", null, true));
    _columnsItems.put("position", new ColumnInfo(0, 1, "position", "INTEGER", null, true));
    _columnsItems.put("rating", new ColumnInfo(0, 1, "rating", "REAL", null, false));
    _columnsItems.put("addedAt", new ColumnInfo(0, 1, "addedAt", "INTEGER", null, false));
    final Set _foreignKeysItems = new LinkedHashSet<>();
    final Set<Index> _indicesItems = new LinkedHashSet<Index>();
    // Each Index is non-unique, lists its columns in the same order as its CREATE INDEX statement
    // and marks every column ASC. Adding an index in only one of the two methods makes this table
    // fail validation.
    _indicesItems.add(new Index("index_items_playlistId_kind_groupName_position", false, Arrays.asList(new String[]{"playlistId", "kind", "groupName", "position"}), Arrays.asList(new String[]{"ASC", "ASC", "ASC", "ASC"})));
    _indicesItems.add(new Index("index_items_playlistId_kind_nameNormalized", false, Arrays.asList(new String[]{"playlistId", "kind", "nameNormalized"}), Arrays.asList(new String[]{"ASC", "ASC", "ASC"})));
    _indicesItems.add(new Index("index_items_playlistId_kind_position", false, Arrays.asList(new String[]{"playlistId", "kind", "position"}), Arrays.asList(new String[]{"ASC", "ASC", "ASC"})));
    _indicesItems.add(new Index("index_items_playlistId_itemKey", false, Arrays.asList(new String[]{"playlistId", "itemKey"}), Arrays.asList(new String[]{"ASC", "ASC"})));
    _indicesItems.add(new Index("index_items_playlistId_seriesKey", false, Arrays.asList(new String[]{"playlistId", "seriesKey"}), Arrays.asList(new String[]{"ASC", "ASC"})));
    _indicesItems.add(new Index("index_items_playlistId_kind_addedAt", false, Arrays.asList(new String[]{"playlistId", "kind", "addedAt"}), Arrays.asList(new String[]{"ASC", "ASC", "ASC"})));
    final TableInfo _infoItems = new TableInfo("items", _columnsItems, _foreignKeysItems, _indicesItems);
    final TableInfo _existingItems = TableInfoReader.read(connection, "items");
    if (! _infoItems.equals(_existingItems)) {
      return new ValidationResult(("items(sn.webntic.sunuplayer.catalog.db.ItemEntity).\n"
              + " Expected:\n" + _infoItems + "\n"
              + " Found:\n" + _existingItems), false);
    }
    final Map<String, ColumnInfo> _columnsSeries = new LinkedHashMap<String, ColumnInfo>();
    // The key is (playlistId, seriesKey), so those columns take positions 1 and 2 and all others
    // take 0.
    _columnsSeries.put("playlistId", new ColumnInfo(1, 1, "playlistId", "INTEGER", null, true));
    _columnsSeries.put("seriesKey", new ColumnInfo(2, 1, "seriesKey", "TEXT", null, true));
    _columnsSeries.put("name", new ColumnInfo(0, 1, "name", "TEXT", null, true));
    _columnsSeries.put("nameNormalized", new ColumnInfo(0, 1, "nameNormalized", "TEXT", null, true));
    _columnsSeries.put("cover", new ColumnInfo(0, 1, "cover", "TEXT", null, false));
    _columnsSeries.put("groupName", new ColumnInfo(0, 1, "groupName", "TEXT", null, true));
    _columnsSeries.put("position", new ColumnInfo(0, 1, "position", "INTEGER", null, true));
    _columnsSeries.put("backdrop", new ColumnInfo(0, 1, "backdrop", "TEXT", null, false));
    _columnsSeries.put("plot", new ColumnInfo(0, 1, "plot", "TEXT", null, false));
    _columnsSeries.put("rating", new ColumnInfo(0, 1, "rating", "REAL", null, false));
    _columnsSeries.put("addedAt", new ColumnInfo(0, 1, "addedAt", "INTEGER", null, false));
    final Set _foreignKeysSeries = new LinkedHashSet<>();
    final Set<Index> _indicesSeries = new LinkedHashSet<Index>();
    _indicesSeries.add(new Index("index_series_playlistId_groupName_position", false, Arrays.asList(new String[]{"playlistId", "groupName", "position"}), Arrays.asList(new String[]{"ASC", "ASC", "ASC"})));
    _indicesSeries.add(new Index("index_series_playlistId_position", false, Arrays.asList(new String[]{"playlistId", "position"}), Arrays.asList(new String[]{"ASC", "ASC"})));
    _indicesSeries.add(new Index("index_series_playlistId_addedAt", false, Arrays.asList(new String[]{"playlistId", "addedAt"}), Arrays.asList(new String[]{"ASC", "ASC"})));
    final TableInfo _infoSeries = new TableInfo("series", _columnsSeries, _foreignKeysSeries, _indicesSeries);
    final TableInfo _existingSeries = TableInfoReader.read(connection, "series");
    if (! _infoSeries.equals(_existingSeries)) {
      return new ValidationResult(("series(sn.webntic.sunuplayer.catalog.db.SeriesEntity).\n"
              + " Expected:\n" + _infoSeries + "\n"
              + " Found:\n" + _existingSeries), false);
    }
    final Map<String, ColumnInfo> _columnsEpg = new LinkedHashMap<String, ColumnInfo>();
    // As in items, the autoincrement id is the only key column.
    _columnsEpg.put("id", new ColumnInfo(1, 1, "id", "INTEGER", null, true));
    _columnsEpg.put("playlistId", new ColumnInfo(0, 1, "playlistId", "INTEGER", null, true));
    _columnsEpg.put("channelId", new ColumnInfo(0, 1, "channelId", "TEXT", null, true));
    _columnsEpg.put("start", new ColumnInfo(0, 1, "start", "INTEGER", null, true));
    _columnsEpg.put("stop", new ColumnInfo(0, 1, "stop", "INTEGER", null, true));
    _columnsEpg.put("title", new ColumnInfo(0, 1, "title", "TEXT", null, true));
    _columnsEpg.put("description", new ColumnInfo(0, 1, "description", "TEXT", null, true));
    final Set _foreignKeysEpg = new LinkedHashSet<>();
    final Set<Index> _indicesEpg = new LinkedHashSet<Index>();
    _indicesEpg.add(new Index("index_epg_playlistId_channelId_start", false, Arrays.asList(new String[]{"playlistId", "channelId", "start"}), Arrays.asList(new String[]{"ASC", "ASC", "ASC"})));
    final TableInfo _infoEpg = new TableInfo("epg", _columnsEpg, _foreignKeysEpg, _indicesEpg);
    final TableInfo _existingEpg = TableInfoReader.read(connection, "epg");
    if (! _infoEpg.equals(_existingEpg)) {
      return new ValidationResult(("epg(sn.webntic.sunuplayer.catalog.db.EpgEntity).\n"
              + " Expected:\n" + _infoEpg + "\n"
              + " Found:\n" + _existingEpg), false);
    }
    final Map<String, ColumnInfo> _columnsFavorites = new LinkedHashMap<String, ColumnInfo>();
    // favorites uses the same two-column key as resume, resume_meta and vod_info, so each of them
    // gives playlistId position 1 and itemKey position 2.
    _columnsFavorites.put("playlistId", new ColumnInfo(1, 1, "playlistId", "INTEGER", null, true));
    _columnsFavorites.put("itemKey", new ColumnInfo(2, 1, "itemKey", "TEXT", null, true));
    _columnsFavorites.put("kind", new ColumnInfo(0, 1, "kind", "TEXT", null, true));
    _columnsFavorites.put("addedAt", new ColumnInfo(0, 1, "addedAt", "INTEGER", null, true));
    final Set _foreignKeysFavorites = new LinkedHashSet<>();
    final Set<Index> _indicesFavorites = new LinkedHashSet<Index>();
    final TableInfo _infoFavorites = new TableInfo("favorites", _columnsFavorites, _foreignKeysFavorites, _indicesFavorites);
    final TableInfo _existingFavorites = TableInfoReader.read(connection, "favorites");
    if (! _infoFavorites.equals(_existingFavorites)) {
      return new ValidationResult(("favorites(sn.webntic.sunuplayer.catalog.db.FavoriteEntity).\n"
              + " Expected:\n" + _infoFavorites + "\n"
              + " Found:\n" + _existingFavorites), false);
    }
    final Map<String, ColumnInfo> _columnsResume = new LinkedHashMap<String, ColumnInfo>();
    _columnsResume.put("playlistId", new ColumnInfo(1, 1, "playlistId", "INTEGER", null, true));
    _columnsResume.put("itemKey", new ColumnInfo(2, 1, "itemKey", "TEXT", null, true));
    _columnsResume.put("positionMs", new ColumnInfo(0, 1, "positionMs", "INTEGER", null, true));
    _columnsResume.put("durationMs", new ColumnInfo(0, 1, "durationMs", "INTEGER", null, true));
    _columnsResume.put("updatedAt", new ColumnInfo(0, 1, "updatedAt", "INTEGER", null, true));
    final Set _foreignKeysResume = new LinkedHashSet<>();
    final Set<Index> _indicesResume = new LinkedHashSet<Index>();
    // This is the only index expected on resume; it mirrors the CREATE INDEX statement on
    // (playlistId, updatedAt).
    _indicesResume.add(new Index("index_resume_playlistId_updatedAt", false, Arrays.asList(new String[]{"playlistId", "updatedAt"}), Arrays.asList(new String[]{"ASC", "ASC"})));
    final TableInfo _infoResume = new TableInfo("resume", _columnsResume, _foreignKeysResume, _indicesResume);
    final TableInfo _existingResume = TableInfoReader.read(connection, "resume");
    if (! _infoResume.equals(_existingResume)) {
      return new ValidationResult(("resume(sn.webntic.sunuplayer.catalog.db.ResumeEntity).\n"
              + " Expected:\n" + _infoResume + "\n"
              + " Found:\n" + _existingResume), false);
    }
    final Map<String, ColumnInfo> _columnsResumeMeta = new LinkedHashMap<String, ColumnInfo>();
    _columnsResumeMeta.put("playlistId", new ColumnInfo(1, 1, "playlistId", "INTEGER", null, true));
    _columnsResumeMeta.put("itemKey", new ColumnInfo(2, 1, "itemKey", "TEXT", null, true));
    _columnsResumeMeta.put("title", new ColumnInfo(0, 1, "title", "TEXT", null, true));
    _columnsResumeMeta.put("kind", new ColumnInfo(0, 1, "kind", "TEXT", null, true));
    _columnsResumeMeta.put("seriesKey", new ColumnInfo(0, 1, "seriesKey", "TEXT", null, false));
    _columnsResumeMeta.put("logo", new ColumnInfo(0, 1, "logo", "TEXT", null, false));
    _columnsResumeMeta.put("updatedAt", new ColumnInfo(0, 1, "updatedAt", "INTEGER", null, true));
    final Set _foreignKeysResumeMeta = new LinkedHashSet<>();
    final Set<Index> _indicesResumeMeta = new LinkedHashSet<Index>();
    final TableInfo _infoResumeMeta = new TableInfo("resume_meta", _columnsResumeMeta, _foreignKeysResumeMeta, _indicesResumeMeta);
    final TableInfo _existingResumeMeta = TableInfoReader.read(connection, "resume_meta");
    if (! _infoResumeMeta.equals(_existingResumeMeta)) {
      return new ValidationResult(("resume_meta(sn.webntic.sunuplayer.catalog.db.ResumeMetaEntity).\n"
              + " Expected:\n" + _infoResumeMeta + "\n"
              + " Found:\n" + _existingResumeMeta), false);
    }
    final Map<String, ColumnInfo> _columnsImports = new LinkedHashMap<String, ColumnInfo>();
    // playlistId alone forms the key, so only it has a nonzero position.
    _columnsImports.put("playlistId", new ColumnInfo(1, 1, "playlistId", "INTEGER", null, true));
    _columnsImports.put("finishedAt", new ColumnInfo(0, 1, "finishedAt", "INTEGER", null, true));
    _columnsImports.put("liveCount", new ColumnInfo(0, 1, "liveCount", "INTEGER", null, true));
    _columnsImports.put("movieCount", new ColumnInfo(0, 1, "movieCount", "INTEGER", null, true));
    _columnsImports.put("seriesCount", new ColumnInfo(0, 1, "seriesCount", "INTEGER", null, true));
    _columnsImports.put("epgUrl", new ColumnInfo(0, 1, "epgUrl", "TEXT", null, false));
    final Set _foreignKeysImports = new LinkedHashSet<>();
    final Set<Index> _indicesImports = new LinkedHashSet<Index>();
    final TableInfo _infoImports = new TableInfo("imports", _columnsImports, _foreignKeysImports, _indicesImports);
    final TableInfo _existingImports = TableInfoReader.read(connection, "imports");
    if (! _infoImports.equals(_existingImports)) {
      return new ValidationResult(("imports(sn.webntic.sunuplayer.catalog.db.ImportEntity).\n"
              + " Expected:\n" + _infoImports + "\n"
              + " Found:\n" + _existingImports), false);
    }
    final Map<String, ColumnInfo> _columnsVodInfo = new LinkedHashMap<String, ColumnInfo>();
    _columnsVodInfo.put("playlistId", new ColumnInfo(1, 1, "playlistId", "INTEGER", null, true));
    _columnsVodInfo.put("itemKey", new ColumnInfo(2, 1, "itemKey", "TEXT", null, true));
    _columnsVodInfo.put("backdrop", new ColumnInfo(0, 1, "backdrop", "TEXT", null, false));
    _columnsVodInfo.put("plot", new ColumnInfo(0, 1, "plot", "TEXT", null, false));
    _columnsVodInfo.put("genre", new ColumnInfo(0, 1, "genre", "TEXT", null, false));
    _columnsVodInfo.put("durationSecs", new ColumnInfo(0, 1, "durationSecs", "INTEGER", null, false));
    _columnsVodInfo.put("year", new ColumnInfo(0, 1, "year", "INTEGER", null, false));
    _columnsVodInfo.put("trailer", new ColumnInfo(0, 1, "trailer", "TEXT", null, false));
    // fetchedAt is the only non-key vod_info column marked as required.
    _columnsVodInfo.put("fetchedAt", new ColumnInfo(0, 1, "fetchedAt", "INTEGER", null, true));
    final Set _foreignKeysVodInfo = new LinkedHashSet<>();
    final Set<Index> _indicesVodInfo = new LinkedHashSet<Index>();
    final TableInfo _infoVodInfo = new TableInfo("vod_info", _columnsVodInfo, _foreignKeysVodInfo, _indicesVodInfo);
    final TableInfo _existingVodInfo = TableInfoReader.read(connection, "vod_info");
    if (! _infoVodInfo.equals(_existingVodInfo)) {
      return new ValidationResult(("vod_info(sn.webntic.sunuplayer.catalog.db.VodInfoEntity).\n"
              + " Expected:\n" + _infoVodInfo + "\n"
              + " Found:\n" + _existingVodInfo), false);
    }
    // Reached only when all nine tables match; the message is null in that case.
    return new ValidationResult(null, true);
  }
}
