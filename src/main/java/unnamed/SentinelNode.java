/*
 * The base of the app's job copies (kotlinx's JobSupport), as far as they use it: a job built
 * active or not, which keeps the handle that links it to its parent job. V attaches it to the
 * parent (initParentJob): without a parent the handle is NoOpHandle; else the parent is started
 * and the handle is what its attachChild returns. The handle is read with a volatile read at
 * offset j. isTerminal (the job handles its children's exceptions) and isHead (it completes when
 * cancelled) are up to each kind of job.
 */
package unnamed;

public abstract class SentinelNode {
    public static final long j;

    public final boolean active;
    public volatile Object parentHandle;

    public SentinelNode(boolean active) {
        this.active = active;
    }

    public final void V(SessionKey parent) {
        if (parent == null) {
            this.parentHandle = NoOpHandle.instance;
            return;
        }
        parent.start();
        this.parentHandle = parent.attachChild(this);
    }

    public abstract boolean isTerminal();

    public abstract boolean isHead();

    static {
        try {
            j = UnsafeHolder.a.objectFieldOffset(SentinelNode.class.getDeclaredField("parentHandle"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
