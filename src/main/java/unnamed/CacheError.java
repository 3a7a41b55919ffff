/*
 * The failure of a cached read that CacheFetchCoroutine recovers from: it counts again and then
 * rethrows this error, with any failure of the recovery attached as suppressed.
 */
package unnamed;

public class CacheError extends Exception {
}
