/*
 * The player is stuck: stuckType says how (2: playing while the position does not move) and
 * timeoutMs how long it has been so.
 */
package unnamed;

public final class PlaybackIssue extends IllegalStateException {
    public PlaybackIssue(int stuckType, int timeoutMs) {
        super("Player stuck (type " + stuckType + ") for " + timeoutMs + " ms");
    }
}
