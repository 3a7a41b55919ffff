/*
 * A value StateOwner.execute keeps across a suspension in its frame (StateLoadContinuation.store);
 * no member is read.
 */
package unnamed;

public interface LockState {
}
