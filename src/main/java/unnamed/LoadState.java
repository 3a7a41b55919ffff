/*
 * A value LoaderService.load keeps across a suspension in its frame (LoadContinuation.L$1); no
 * member is read.
 */
package unnamed;

public interface LoadState {
}
