/*
 * A held resource (Releasable) as ResetStateLambda names it; release(resource) gives it back.
 */
package unnamed;

public interface ReleasableResource extends Releasable {
    static void release(ReleasableResource resource) {
        resource.release();
    }
}
