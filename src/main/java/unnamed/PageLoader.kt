/*
 * What loadPreviousPage (PageLoadContinuation.kt) loads through: load fetches the page that
 * holds item, at the given position.
 */
package unnamed

interface PageLoader {
    suspend fun load(position: Float, item: PageItem)
}
