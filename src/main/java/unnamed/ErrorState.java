/*
 * The view model of a page whose loaded data is shown by DelayHelper.RenderContent; it is also
 * what a page's loading state is tested against when a failed load must be refreshed.
 */
package unnamed;

public interface ErrorState {
}
