/*
 * A page's view model that can load its page again after a failure (retry, which the error
 * page's button calls).
 */
package unnamed;

public interface RetryState {
    void retry();
}
