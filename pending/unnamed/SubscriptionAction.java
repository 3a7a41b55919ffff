/*
 * A function over a Connection whose behavior is chosen by kind: kind 0 runs DatabaseQuery tag 7
 * through EffectHelpers.g0 and, depending on its Boolean result, runs either DatabaseQuery tag 6
 * or a kind 1 SubscriptionAction for the same entry; kind 1 passes the connection and entry to
 * store.f.P.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SubscriptionAction implements Function1 {
    public final byte kind;
    public final KindConverter store;
    public final EntryPair entry;

    public SubscriptionAction(KindConverter store, EntryPair entry, byte kind) {
        this.kind = kind;
        this.store = store;
        this.entry = entry;
    }

    @Override
    public final Object apply(Object conn) {
        switch (this.kind) {
            case 0: {
                ((Connection)conn).getClass();
                long id = this.entry.a;
                String kind = this.entry.b;
                final KindConverter converter = this.store;
                converter.getClass();

                kind.getClass();
                Database database = converter.a;
                DatabaseQuery dbQuery = new DatabaseQuery(id, kind, (byte) 7);
                // Ends as the negation of the first query's result: false after the tag 6 query,
                // true after the kind 1 action.
                boolean result = true;
                if ((Boolean) EffectHelpers.g0(database, true, false, dbQuery)) {
                    EffectHelpers.g0(database, false, true, new DatabaseQuery(id, kind, (byte) 6));
                    result = false;
                } else {
                    EffectHelpers.g0(database, false, true, new SubscriptionAction(converter, this.entry, (byte) 1));
                }
                return result;
            }
            default:
                ((Connection)conn).getClass();
                this.store.f.P((Connection)conn, this.entry);
                return lf4.a;
        }
    }
}
