/*
 * A value StateOwner.execute keeps across a suspension in its frame (StateLoadContinuation.source);
 * no member is read.
 */
package unnamed;

public interface LoadSource {
}
