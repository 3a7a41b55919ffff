/*
 * The two catalogue-housekeeping opcodes of the mixed pending/unnamed/DispatchTask.java, which
 * replaces this file when it lands (its other opcodes wait on other areas): 0 deletes the items
 * and 1 the guide rows left under a negated (provisional) playlist id.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchTask implements Function1 {
    public final byte opcode;

    public DispatchTask(byte opcode) {
        this.opcode = opcode;
    }

    @Override
    public final Object invoke(Object arg) {
        if (opcode != 0 && opcode != 1) {
            throw new IllegalStateException("DispatchTask opcode " + opcode + " is in pending/unnamed/DispatchTask.java");
        }
        ResultStatement statement = ((Connection) arg).prepare(opcode == 0 ? "DELETE FROM items WHERE playlistId < 0" : "DELETE FROM epg WHERE playlistId < 0");
        try {
            statement.step();
        } finally {
            statement.close();
        }
        return Unit.INSTANCE;
    }
}
