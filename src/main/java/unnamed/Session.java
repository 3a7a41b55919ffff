/*
 * A session holding at most one live subscription; SuspendContinuation2's last kind tears it
 * down and clears it.
 */
package unnamed;

public class Session {
    public Subscription subscription;
}
