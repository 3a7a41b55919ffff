/*
 * Loads the most recently updated resume entries of one playlist as a list of ResumeItem, keeping
 * only entries with a positive position. invoke takes a Connection, prepares the query, binds the
 * playlist id and limit, and resolves every column index once. It then steps through the rows,
 * building a CatalogItem only when an item row matched, and wraps that item with the resume
 * fields. Title, kind, logo and series key come from the item row, or from resume_meta when the
 * item row lacks them, so an entry whose item is gone still appears if its metadata exists. The
 * statement is closed whether reading finishes or throws.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

public final class ResumeItemQuery implements Function1 {
    public final long playlistId;
    /**
     * The constructor narrows this with a byte cast, so only values from -128 to 127 pass
     * unchanged; for example 200 becomes -56 before it is bound as the LIMIT.
     */
    public final byte limit;
    public final KindConverter converter;

    public ResumeItemQuery(int limit, long playlistId, KindConverter converter) {
        this.playlistId = playlistId;
        this.limit = (byte) limit;
        this.converter = converter;
    }

    @Override
    public final Object invoke(Object obj) {
        KindConverter kindConverter = converter;

        Connection connection = (Connection) obj;
        // Calling getClass throws NullPointerException right here if obj is null, before any SQL
        // is prepared.
        connection.getClass();

        // For each resume row, the inner subquery picks the single item with the lowest position
        // that shares its playlistId and itemKey, so duplicate keys still give one row. Rows with
        // neither an item nor a meta match are dropped, LIVE entries are excluded, and newest
        // updatedAt comes first.
        String query = "SELECT `id`, `playlistId`, `kind`, `name`, `url`, `groupName`, `logo`, `epgId`, `seriesKey`, `season`, `episode`, `externalId`, `itemKey`, `position`, `rating`, `addedAt`, `resumeItemKey`, `resumeTitle`, `resumeKind`, `resumeLogo`, `resumeSeriesKey`, `resumePositionMs`, `resumeDurationMs`, `resumeUpdatedAt` FROM (SELECT i.*, r.itemKey AS resumeItemKey, COALESCE(i.name, m.title) AS resumeTitle,\n" +
                "           COALESCE(i.kind, m.kind) AS resumeKind, COALESCE(i.logo, m.logo) AS resumeLogo,\n" +
                "           COALESCE(i.seriesKey, m.seriesKey) AS resumeSeriesKey,\n" +
                "           r.positionMs AS resumePositionMs, r.durationMs AS resumeDurationMs, r.updatedAt AS resumeUpdatedAt\n" +
                "           FROM resume r\n" +
                "           LEFT JOIN items i ON i.id = (SELECT id FROM items\n" +
                "             WHERE playlistId = r.playlistId AND itemKey = r.itemKey ORDER BY position LIMIT 1)\n" +
                "           LEFT JOIN resume_meta m ON m.playlistId = r.playlistId AND m.itemKey = r.itemKey\n" +
                "           WHERE r.playlistId = ? AND r.positionMs > 0\n" +
                "             AND (i.id IS NOT NULL OR m.itemKey IS NOT NULL) AND COALESCE(i.kind, m.kind) != 'LIVE'\n" +
                "           ORDER BY r.updatedAt DESC LIMIT ?)";
        ResultStatement statement = connection.prepare(query);
        try {
            // Bind indexes are 1-based: parameter 1 is r.playlistId and parameter 2 is the LIMIT.
            statement.bindLong(1, playlistId);
            statement.bindLong(2, limit);
            // Indexes are looked up by column name once, outside the loop, and reused for every
            // row.
            int idColumn = StatementColumns.getColumnIndexOrThrow(statement, "id");
            int playlistIdColumn = StatementColumns.getColumnIndexOrThrow(statement, "playlistId");
            int kindColumn = StatementColumns.getColumnIndexOrThrow(statement, "kind");
            int nameColumn = StatementColumns.getColumnIndexOrThrow(statement, "name");
            int urlColumn = StatementColumns.getColumnIndexOrThrow(statement, "url");
            int groupNameColumn = StatementColumns.getColumnIndexOrThrow(statement, "groupName");
            int logoColumn = StatementColumns.getColumnIndexOrThrow(statement, "logo");
            int epgIdColumn = StatementColumns.getColumnIndexOrThrow(statement, "epgId");
            int seriesKeyColumn = StatementColumns.getColumnIndexOrThrow(statement, "seriesKey");
            int seasonColumn = StatementColumns.getColumnIndexOrThrow(statement, "season");
            int episodeColumn = StatementColumns.getColumnIndexOrThrow(statement, "episode");
            int externalIdColumn = StatementColumns.getColumnIndexOrThrow(statement, "externalId");
            int itemKeyColumn = StatementColumns.getColumnIndexOrThrow(statement, "itemKey");
            int positionColumn = StatementColumns.getColumnIndexOrThrow(statement, "position");
            int ratingColumn = StatementColumns.getColumnIndexOrThrow(statement, "rating");
            int addedAtColumn = StatementColumns.getColumnIndexOrThrow(statement, "addedAt");
            int resumeItemKeyColumn = StatementColumns.getColumnIndexOrThrow(statement, "resumeItemKey");
            int resumeTitleColumn = StatementColumns.getColumnIndexOrThrow(statement, "resumeTitle");
            int resumeKindColumn = StatementColumns.getColumnIndexOrThrow(statement, "resumeKind");
            int resumeLogoColumn = StatementColumns.getColumnIndexOrThrow(statement, "resumeLogo");
            int resumeSeriesKeyColumn = StatementColumns.getColumnIndexOrThrow(statement, "resumeSeriesKey");
            int resumePositionMsColumn = StatementColumns.getColumnIndexOrThrow(statement, "resumePositionMs");
            int resumeDurationMsColumn = StatementColumns.getColumnIndexOrThrow(statement, "resumeDurationMs");
            int resumeUpdatedAtColumn = StatementColumns.getColumnIndexOrThrow(statement, "resumeUpdatedAt");
            ArrayList arrayList = new ArrayList();

            // step returns false once rows run out, so a playlist with no matches yields an empty
            // list rather than null.
            while (statement.step()) {
                String resumeItemKey = statement.getString(resumeItemKeyColumn);
                String resumeTitle = statement.getString(resumeTitleColumn);
                String resumeKindName = statement.getString(resumeKindColumn);
                // Only acts as a null check, since the conversion below is a static call.
                kindConverter.getClass();
                ItemKind resumeKind = KindConverter.toItemKind(resumeKindName);
                // Logo and series key can be null when both COALESCE sources are null; title and
                // kind are read without a null check.
                String resumeLogo = statement.isNull(resumeLogoColumn) ? null : statement.getString(resumeLogoColumn);
                String resumeSeriesKey = statement.isNull(resumeSeriesKeyColumn) ? null : statement.getString(resumeSeriesKeyColumn);
                long positionMs = statement.getLong(resumePositionMsColumn);
                long durationMs = statement.getLong(resumeDurationMsColumn);
                long updatedAt = statement.getLong(resumeUpdatedAtColumn);
                CatalogItem item;
                // All item columns are null when the LEFT JOIN matched no item row
                if (statement.isNull(idColumn) && statement.isNull(playlistIdColumn) && statement.isNull(kindColumn)
                        && statement.isNull(nameColumn) && statement.isNull(urlColumn) && statement.isNull(groupNameColumn)
                        && statement.isNull(logoColumn) && statement.isNull(epgIdColumn) && statement.isNull(seriesKeyColumn)
                        && statement.isNull(seasonColumn) && statement.isNull(episodeColumn) && statement.isNull(externalIdColumn)
                        && statement.isNull(itemKeyColumn) && statement.isNull(positionColumn) && statement.isNull(ratingColumn)
                        && statement.isNull(addedAtColumn)) {
                    // A null item means the row's data came only from resume_meta.
                    item = null;
                } else {
                    // Nullable columns become boxed values or null, while season, episode and
                    // position are narrowed from long to int.
                    item = new CatalogItem(statement.getLong(idColumn), statement.getLong(playlistIdColumn), KindConverter.toItemKind(statement.getString(kindColumn)), statement.getString(nameColumn), statement.getString(urlColumn), statement.getString(groupNameColumn), statement.isNull(logoColumn) ? null : statement.getString(logoColumn), statement.isNull(epgIdColumn) ? null : statement.getString(epgIdColumn), statement.isNull(seriesKeyColumn) ? null : statement.getString(seriesKeyColumn), statement.isNull(seasonColumn) ? null : Integer.valueOf((int) statement.getLong(seasonColumn)), statement.isNull(episodeColumn) ? null : Integer.valueOf((int) statement.getLong(episodeColumn)), statement.isNull(externalIdColumn) ? null : statement.getString(externalIdColumn), statement.getString(itemKeyColumn), (int) statement.getLong(positionColumn), statement.isNull(ratingColumn) ? null : Double.valueOf(statement.getDouble(ratingColumn)), statement.isNull(addedAtColumn) ? null : Long.valueOf(statement.getLong(addedAtColumn)));
                }
                // Rows are appended in query order, so the list stays newest first.
                arrayList.add(new ResumeItem(item, resumeItemKey, resumeTitle, resumeKind, resumeLogo, resumeSeriesKey, positionMs, durationMs, updatedAt));
            }

            return arrayList;
        } finally {
            statement.close();
        }
    }
}
