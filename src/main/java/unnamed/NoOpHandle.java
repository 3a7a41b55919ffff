/*
 * The handle of nothing (kotlinx's NonDisposableHandle): a job that keeps no child or handler
 * hands it out, and disposing it does nothing. A SentinelNode without a parent keeps it as its
 * parent handle.
 */
package unnamed;

public final class NoOpHandle implements ObjectNode, ReleaseHandle {
    public static final NoOpHandle instance = new NoOpHandle();

    private NoOpHandle() {
    }

    @Override
    public void dispose() {
    }
}
