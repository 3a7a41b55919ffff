/*
 * A handle that a suspending call produces, with a started flag in its state: CoroutineInvoker
 * (kind 0) sets the flag once its inner call has handed the handle back.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FlowHandle {
    public final State state = new State();

    public static final class State {
        public final AtomicBoolean flag = new AtomicBoolean();
    }
}
