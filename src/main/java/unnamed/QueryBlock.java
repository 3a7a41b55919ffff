/*
 * A read on the catalogue's connection made from a kind byte and two longs
 * (BooleanCheckContinuation runs kind 0 through DatabaseCalls.performBlocking). Kind 0 answers
 * whether the guide holds a programme that overlaps the span from start to end (epg rows with
 * start < end and stop > start). The first commit keeps no SQL for it; the epg table's
 * start/stop columns are the only ones a span of two times can be read against.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class QueryBlock implements Function1 {
    public final byte kind;
    public final long start;
    public final long end;

    public QueryBlock(byte kind, long start, long end) {
        this.kind = kind;
        this.start = start;
        this.end = end;
    }

    @Override
    public Object invoke(Object connection) {
        ResultStatement statement = ((Connection) connection).prepare("SELECT EXISTS(SELECT 1 FROM epg WHERE start < ? AND stop > ?)");
        try {
            statement.bindLong(1, end);
            statement.bindLong(2, start);
            return statement.step() && statement.getLong(0) != 0;
        } finally {
            statement.close();
        }
    }
}
