/*
 * Runs one prepared SQL query against a database connection and maps every result row into a
 * ProgrammeEntry list. All parameters are captured at construction, and invoke binds them by
 * position. It reads columns by name and closes the statement whether the read succeeds or throws,
 * rethrowing any failure unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ProgrammeQuery implements Function1 {
    public final String sql;
    public final long startTime;
    public final List channelIds;
    /**
     * Must equal channelIds.size(), because the range parameters are placed after channelCount
     * slots; a mismatch shifts them onto the wrong SQL parameters.
     */
    public final int channelCount;
    public final long fromMillis;
    public final long toMillis;

    public ProgrammeQuery(String sql, long startTime, List channelIds, int channelCount, long fromMillis, long toMillis) {
        this.sql = sql;
        this.startTime = startTime;
        this.channelIds = channelIds;
        this.channelCount = channelCount;
        this.fromMillis = fromMillis;
        this.toMillis = toMillis;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            Connection connection = (Connection)obj;
            ResultStatement statement = connection.prepare(this.sql);
            try {
                long startTime = this.startTime;
                List channelIds = this.channelIds;
                int channelCount = this.channelCount;
                long fromMillis = this.fromMillis;
                long toMillis = this.toMillis;
                // Parameter 1 takes startTime; the channel ids then fill consecutive parameters
                // from 2 in list order.
                statement.bindLong(1, startTime);
                Iterator it = channelIds.iterator();
                int index = 2;
                while (it.hasNext()) {
                    statement.bindString((String)it.next(), index);
                    index++;
                }
                // The three range values follow the channel block. With 3 channels the ids take 2,
                // 3 and 4, fromMillis takes 5, toMillis takes 6, and fromMillis again takes 7.
                int rangeIndex = channelCount + 2;
                statement.bindLong(rangeIndex, fromMillis);
                statement.bindLong(rangeIndex + 1, toMillis);
                statement.bindLong(rangeIndex + 2, fromMillis);
                // Column positions are resolved once by name before stepping through rows, so the
                // loop reads by index only.
                int idIndex = StatementColumns.getColumnIndexOrThrow(statement, "id");
                int playlistIdIndex = StatementColumns.getColumnIndexOrThrow(statement, "playlistId");
                int channelIdIndex = StatementColumns.getColumnIndexOrThrow(statement, "channelId");
                int startIndex = StatementColumns.getColumnIndexOrThrow(statement, "start");
                int stopIndex = StatementColumns.getColumnIndexOrThrow(statement, "stop");
                int titleIndex = StatementColumns.getColumnIndexOrThrow(statement, "title");
                int descriptionIndex = StatementColumns.getColumnIndexOrThrow(statement, "description");
                ArrayList arrayList = new ArrayList();
                // Each step advances to the next row; a query with no rows returns an empty list,
                // not null.
                while (statement.step()) {
                    long id = statement.getLong(idIndex);
                    long playlistId = statement.getLong(playlistIdIndex);
                    String channelId = statement.getString(channelIdIndex);
                    long start = statement.getLong(startIndex);
                    long stop = statement.getLong(stopIndex);
                    String title = statement.getString(titleIndex);
                    String description = statement.getString(descriptionIndex);
                    arrayList.add(new EpgEntity(id, playlistId, channelId, start, stop, title, description));
                }
                return arrayList;
            } finally {
                // Closing in finally releases the statement even when binding or reading fails.
                statement.close();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as those from close()) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
