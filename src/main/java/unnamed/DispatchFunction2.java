/*
 * The two catalogue-housekeeping kinds of the mixed pending/unnamed/DispatchFunction2.java, which
 * replaces this file when it lands (its other kinds wait on other areas): 28 deletes the series
 * and every kind above 28 the categories left under a negated (provisional) playlist id.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchFunction2 implements Function1 {
    public final byte kind;

    public DispatchFunction2(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        if (kind < 28) {
            throw new IllegalStateException("DispatchFunction2 kind " + kind + " is in pending/unnamed/DispatchFunction2.java");
        }
        ResultStatement statement = ((Connection) arg).prepare(kind == 28 ? "DELETE FROM series WHERE playlistId < 0" : "DELETE FROM categories WHERE playlistId < 0");
        try {
            statement.step();
        } finally {
            statement.close();
        }
        return Unit.INSTANCE;
    }
}
