/*
 * Callback that takes a Connection and queues database work on store.database through
 * EffectHelpers.runOn. Kind 0 submits a fixed series of tasks, three of them parameterised by
 * startTime or endTime. Other kinds first call store.updateTime with endTime and then submit one
 * RangeTask over endTime and startTime. Tasks are submitted in the written order.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class TrackUpdater implements Function1 {
    public final KindConverter store;
    public final long startTime;
    public final long endTime;
    public final byte kind;


    public TrackUpdater(KindConverter store, long startTime, long endTime,
                        byte kind) {

        this.kind = kind;
        this.store = store;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final Object invoke(Object param1) {

        Unit result = Unit.INSTANCE;
        KindConverter self = this.store;
        Connection conn = (Connection) param1;
        switch (kind) {
            case 0:
                // getClass only checks that the connection is not null; the connection is
                // otherwise unused.
                conn.getClass();
                DatabaseCalls.performBlocking(self.database, false, true, new DispatchTask((byte) 0));
                DatabaseCalls.performBlocking(self.database, false, true,
                        new DispatchFunction2((byte) 28));
                DatabaseCalls.performBlocking(self.database, false, true,
                        new DispatchFunction2((byte) 29));
                DatabaseCalls.performBlocking(self.database, false, true,
                        new DispatchTask((byte) 1));
                DatabaseCalls.performBlocking(self.database, false, true,
                        new PlaylistQueryTask(this.startTime, (byte) 4));
                DatabaseCalls.performBlocking(self.database, false, true,
                        new PlaylistQueryTask(this.startTime, (byte) 21));
                DatabaseCalls.performBlocking(self.database, false, true,
                        new PlaylistQueryTask(this.endTime, (byte) 20));
                return result;
            default:
                conn.getClass();
                // The stored time is updated before the range task is queued, so the update stands
                // even if queuing throws.
                self.clearEpg(this.endTime);
                DatabaseCalls.performBlocking(self.database, false, true,
                        new RangeQueryTask((byte) 1, this.endTime, this.startTime));
                return result;
        }
    }
}
