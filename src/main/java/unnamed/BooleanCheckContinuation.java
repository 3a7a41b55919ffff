/*
 * A suspend block that runs one database query for the repository. invoke builds a fresh copy
 * bound to the given continuation and runs it at once with Unit. invokeSuspend passes start and
 * end into a QueryBlock that performQuery runs on the dao's database, and returns the Boolean
 * result. create ignores its value argument and copies the three fields.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class BooleanCheckContinuation extends ContinuationBase implements Function2 {
    public final Database2 repository;
    public final long start;
    public final long end;

    public BooleanCheckContinuation(Database2 playlistRepository2, long j, long j2, Continuation continuationSink) {
        super(2, continuationSink);
        this.repository = playlistRepository2;
        this.start = j;
        this.end = j2;
    }

    @Override // unnamed.LambdaContinuation
    public final Continuation create(Continuation continuationSink, Object obj) {
        // Every call yields a new instance, so no continuation state is shared between runs.
        return new BooleanCheckContinuation(this.repository, this.start, this.end, continuationSink);
    }

    @Override // unnamed.BinaryOperation
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope playerScope = (CoroutineScope) obj;
        return ((BooleanCheckContinuation) create((Continuation) obj2, playerScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // unnamed.LambdaContinuation
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Boolean bool = (Boolean) DatabaseCalls.performBlocking(this.repository.getDao().database, true, false, new QueryBlock((byte) 0, this.start, this.end));
        // getClass() throws NullPointerException if the query yields null, so a null result is
        // never returned.
        bool.getClass();
        return bool;
    }
}
