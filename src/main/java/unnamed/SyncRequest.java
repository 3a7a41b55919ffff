/*
 * A request SyncCoroutine hands to its SyncController through a SyncBlock; no member is read.
 */
package unnamed;

public interface SyncRequest {
}
