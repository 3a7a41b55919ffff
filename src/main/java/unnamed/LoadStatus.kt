/*
 * Where a load stands: LOADING while it runs (SuspendBlock kind 18 marks the list's state so at
 * each new selection), LOADED once it gave its items, FAILED when it could not.
 */
package unnamed

enum class LoadStatus {
    LOADING,
    LOADED,
    FAILED
}
