/*
 * Suspension state for a resumable load, holding its locals across suspension points and
 * re-entering owner.execute with itself when resumed.
 */
package unnamed;

import java.io.File;

public final class StateLoadContinuation extends ContinuationBase {
    public final StateOwner owner;

    public SyncCoroutine client;
    public LockState store;
    public File file;
    public int label;
    public LoadSource source;

    public Object result;

    public StateLoadContinuation(StateOwner owner, ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label while keeping its lower bits, marking this object as one being
        // resumed before it goes back to execute.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
