/*
 * One item of the list a PageLoader pages through (PageLoadContinuation.kt).
 */
package unnamed;

public interface PageItem {
}
