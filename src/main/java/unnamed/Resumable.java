/*
 * The continuation a suspending member call receives, under the name its frames give it
 * (ContinuationRef is the same thing).
 */
package unnamed;

public interface Resumable extends ContinuationRef {
}
