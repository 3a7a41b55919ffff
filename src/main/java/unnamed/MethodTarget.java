/*
 * The target a suspended Dispatcher.dispatch keeps in its frame (ResumableMethod.target); no
 * member is read.
 */
package unnamed;

public interface MethodTarget {
}
