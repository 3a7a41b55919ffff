/*
 * A handler a job calls when it completes (kotlinx's CompletionHandler), as
 * SessionKey.invokeOnCompletion takes it; no member is called.
 */
package unnamed;

public interface CompletionCallback {
}
