/*
 * The target a suspended CallDispatcher.dispatch keeps in its frame (ResumableCall.target); no
 * member is read.
 */
package unnamed;

public interface CallTarget {
}
