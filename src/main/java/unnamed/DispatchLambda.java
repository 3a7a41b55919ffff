/*
 * Kind 12 of the mixed pending/unnamed/DispatchLambda.java, which replaces this file when it lands
 * (its other kinds wait on other areas): stores an import's record (first, a KindConverter; second,
 * the ImportRecord) on the connection.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchLambda implements Function1 {
    public final byte kind;
    public final Object first;
    public final Object second;

    public DispatchLambda(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        if (kind != 12) {
            throw new IllegalStateException("DispatchLambda kind " + kind + " is in pending/unnamed/DispatchLambda.java");
        }
        ((KindConverter) first).importAdapter.insert((Connection) arg, (ImportRecord) second);
        return Unit.INSTANCE;
    }
}
