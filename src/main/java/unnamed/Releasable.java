/*
 * Something holding a resource that release gives back (SuspendContinuation2 kind 3).
 */
package unnamed;

public interface Releasable {
    void release();
}
