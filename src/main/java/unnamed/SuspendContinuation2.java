/*
 * Resumable job whose kind byte selects one of seven tasks on a payload whose type depends on that
 * kind. invoke builds a fresh copy through create, bound to the given completion, then runs resume
 * with Unit. create keeps this instance's payload and kind and ignores its value argument. Each
 * resume branch first calls throwOnFailure on the incoming outcome, so a failed earlier step stops
 * the job before it touches the payload. The tasks cover pruning old rows, maintaining a
 * DiskCache, bumping a transaction counter, releasing a resource, resolving a loader result,
 * resetting controller state and tearing down a session subscription.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.io.IOException;

public final class SuspendContinuation2 extends ContinuationBase implements Function2 {
    public final byte kind;
    /**
     * Its type depends on kind: Database2 for 0, DiskCache for 1, Transaction for 2,
     * Releasable for 3, Loader for 4, Controller for 5, and Session otherwise.
     */
    public final Object payload;

    public SuspendContinuation2(
            Object param1,
            Continuation completion,
            byte kind) {
        super(2, completion);
        this.kind = kind;
        this.payload = param1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                PlayerScope playerScope = (PlayerScope) p1;
                // The scope passed as p1 reaches create as its value argument, which create
                // ignores; only the completion is carried into the copy.
                SuspendContinuation2
                        result =
                        ((SuspendContinuation2) create((Continuation) p2, playerScope));
                Unit unitOutcome = Unit.INSTANCE;
                result.resume(unitOutcome);
                return unitOutcome;
            case 1:
                PlayerScope playerScope2 = (PlayerScope) p1;
                SuspendContinuation2
                        result2 =
                        ((SuspendContinuation2) create((Continuation) p2, playerScope2));
                Unit unitOutcome2 = Unit.INSTANCE;
                // Kinds 1 and 4 return whatever resume returns, such as the loader's resolved
                // value for kind 4; the other kinds always return Unit.
                return result2.resume(unitOutcome2);
            case 2:
                // Kind 2 is the only one that receives a Receiver rather than a PlayerScope.
                Receiver receiver = (Receiver) p1;
                SuspendContinuation2
                        result3 =
                        ((SuspendContinuation2) create((Continuation) p2, receiver));
                Unit unitOutcome3 = Unit.INSTANCE;
                result3.resume(unitOutcome3);
                return unitOutcome3;
            case 3:
                PlayerScope playerScope3 = (PlayerScope) p1;
                SuspendContinuation2
                        result4 =
                        ((SuspendContinuation2) create((Continuation) p2, playerScope3));
                Unit unitOutcome4 = Unit.INSTANCE;
                result4.resume(unitOutcome4);
                return unitOutcome4;
            case 4:
                PlayerScope playerScope4 = (PlayerScope) p1;
                SuspendContinuation2
                        result5 =
                        ((SuspendContinuation2) create((Continuation) p2, playerScope4));
                Unit unitOutcome5 = Unit.INSTANCE;
                return result5.resume(unitOutcome5);
            case 5:
                PlayerScope playerScope5 = (PlayerScope) p1;
                SuspendContinuation2
                        result6 =
                        ((SuspendContinuation2) create((Continuation) p2, playerScope5));
                Unit unitOutcome6 = Unit.INSTANCE;
                result6.resume(unitOutcome6);
                return unitOutcome6;
            default:
                PlayerScope playerScope6 = (PlayerScope) p1;
                SuspendContinuation2
                        result7 =
                        ((SuspendContinuation2) create((Continuation) p2, playerScope6));
                Unit unitOutcome7 = Unit.INSTANCE;
                result7.resume(unitOutcome7);
                return unitOutcome7;
        }
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        byte kind = this.kind;
        Object object = this.payload;
        switch (kind) {
            case 0:
                return new SuspendContinuation2((Database2) object, completion, (byte) 0);
            case 1:
                return new SuspendContinuation2((DiskCache) object, completion, (byte) 1);
            case 2:
                return new SuspendContinuation2((Transaction) object, completion, (byte) 2);
            case 3:
                return new SuspendContinuation2((Releasable) object, completion, (byte) 3);
            case 4:
                return new SuspendContinuation2((Loader) object, completion, (byte) 4);
            case 5:
                return new SuspendContinuation2((Controller) object, completion,
                        (byte) 5);
            // Any kind above 5 is rebuilt as kind 6, so it follows the Session branch from then
            // on.
            default:
                return new SuspendContinuation2((Session) object, completion,
                        (byte) 6);
        }
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        byte kind = this.kind;
        switch (kind) {
            case 0:
                CommonUtils.throwOnFailure(outcome);
                Database2 playlistRepository2 = (Database2) this.payload;
                KindConverter kindConverter = playlistRepository2.getDao();
                Function0 composeLambda = playlistRepository2.getClock();
                // 90 days in milliseconds before now
                long cutoff =
                        ((Number) composeLambda.invoke()).longValue() - 7776000000L;
                // The clock is read twice, so the two cutoffs can differ slightly; with the clock
                // at 10000000000 both would be 2224000000.
                long cutoff2 =
                        ((Number) composeLambda.invoke()).longValue() - 7776000000L;
                EffectHelpers.perform(kindConverter.scope, false, true,
                        new TrackUpdater(kindConverter,
                                cutoff,
                                cutoff2, (byte) 0));
                Unit unitOutcome = Unit.INSTANCE;
                return unitOutcome;
            case 1:
                CommonUtils.throwOnFailure(outcome);
                DiskCache diskCache = (DiskCache) this.payload;
                // The whole maintenance runs under the cache lock, and a cache that is
                // uninitialised or already closed is left untouched.
                synchronized (diskCache.lock) {
                    if (!diskCache.initialized || diskCache.closed) {
                        return Unit.INSTANCE;
                    }
                    try {
                        // Lets the compiler accept the IOException catch below.
                        if (false) {
                            throw (IOException) null;
                        }
                        diskCache.trimToSize();
                    } catch (IOException e) {
                        // A failed trim only sets a flag, so the journal rebuild below is still
                        // attempted.
                        diskCache.trimFailed = true;
                    }
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        // The journal is rebuilt only when size is at least 2000; a size of 1999
                        // skips it.
                        if (diskCache.size >= 2000) {
                            diskCache.rebuildJournal();
                        }
                    } catch (IOException e) {
                        diskCache.rebuildFailed = true;
                        SinkTarget sinkTarget = new SinkTarget();
                        // After a failed rebuild, journalWriter is replaced with a new SinkWriter
                        // over a fresh SinkTarget.
                        diskCache.journalWriter = new SinkWriter(sinkTarget);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                CommonUtils.throwOnFailure(outcome);
                ((Transaction) this.payload).counter.incrementAndGet();
                Unit unitOutcome2 = Unit.INSTANCE;
                return unitOutcome2;
            case 3:
                Releasable p = ((Releasable) this.payload);

                CommonUtils.throwOnFailure(outcome);
                p.release();
                Unit unitOutcome3 = Unit.INSTANCE;
                return unitOutcome3;
            case 4:
                CommonUtils.throwOnFailure(outcome);
                Loader loader = ((Loader) this.payload);
                // Stores the resolved value on the loader and also returns it as the result of
                // resume.
                return loader.result =
                        Resolver.resolve(loader.source, loader.key);
            case 5:
                CommonUtils.throwOnFailure(outcome);
                Controller controller = ((Controller) this.payload);
                controller.state.set(null, new Update(null, null, 15));
                Unit unitOutcome6 = Unit.INSTANCE;
                return unitOutcome6;
            default:
                CommonUtils.throwOnFailure(outcome);
                Session session2 = ((Session) this.payload);
                Subscription subscription2 = session2.subscription;
                // Teardown runs only when a subscription exists, but the field is cleared either
                // way.
                if (subscription2 != null) {
                    Listener listener = subscription2.callback;
                    // The canceller runs before the listener entries are removed; the owner is
                    // removed only when both owner and listener are present.
                    subscription2.canceller.cancel(null);
                    Owner owner = subscription2.owner;
                    if (owner != null && listener != null) {
                        listener.remove(owner);
                    }
                    if (listener != null) {
                        listener.remove(subscription2);
                    }
                }
                session2.subscription = null;
                Unit unitOutcome8 = Unit.INSTANCE;
                return unitOutcome8;
        }
    }
}
