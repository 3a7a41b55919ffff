/*
 * A function over a Connection whose behavior is chosen by kind: kind 0 runs DatabaseQuery tag 7
 * through EffectHelpers.g0 and, depending on its Boolean result, runs either DatabaseQuery tag 6
 * or a kind 1 SubscriptionAction for the same entry; kind 1 passes the connection and entry to
 * store.f.P.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SubscriptionAction implements Function1 {
    public final byte kind;
    public final KindConverter store;
    public final FavoriteEntity entry;

    public SubscriptionAction(KindConverter store, FavoriteEntity entry, byte kind) {
        this.kind = kind;
        this.store = store;
        this.entry = entry;
    }

    @Override
    public final Object invoke(Object conn) {
        switch (this.kind) {
            case 0: {
                ((Connection)conn).getClass();
                long id = this.entry.playlistId;
                String kind = this.entry.itemKey;
                final KindConverter converter = this.store;
                converter.getClass();

                kind.getClass();
                Database database = converter.database;
                DatabaseQuery dbQuery = new DatabaseQuery(id, kind, (byte) 7);
                // Ends as the negation of the first query's result: false after the tag 6 query,
                // true after the kind 1 action.
                boolean result = true;
                if ((Boolean) DatabaseCalls.performBlocking(database, true, false, dbQuery)) {
                    DatabaseCalls.performBlocking(database, false, true, new DatabaseQuery(id, kind, (byte) 6));
                    result = false;
                } else {
                    DatabaseCalls.performBlocking(database, false, true, new SubscriptionAction(converter, this.entry, (byte) 1));
                }
                return result;
            }
            default:
                ((Connection)conn).getClass();
                this.store.favoriteAdapter.insert((Connection)conn, this.entry);
                return Unit.INSTANCE;
        }
    }
}
