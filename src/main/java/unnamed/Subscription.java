/*
 * A registration: the listener registry it was added to (callback), the owner registered with
 * it, and the job that cancels its work (canceller).
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class Subscription {
    public Listener callback;
    public Owner owner;
    public Job canceller;
}
