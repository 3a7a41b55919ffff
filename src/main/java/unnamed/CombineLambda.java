/*
 * The combining step of a three-flow combine: kind 0 pairs the three latest values into a Triple
 * (SwitchedFunction kind 11: the live, movie and series categories).
 */
package unnamed;

import kotlin.Triple;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function4;

public final class CombineLambda implements Function4 {
    public final byte kind;

    public CombineLambda(int arity, Continuation continuation, byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second, Object third, Object continuation) {
        return new Triple(first, second, third);
    }
}
