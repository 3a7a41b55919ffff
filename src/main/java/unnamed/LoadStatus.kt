/*
 * Where a load stands: LOADING while it runs (SuspendBlock kind 18 marks the list's state so at
 * each new selection).
 */
package unnamed

enum class LoadStatus {
    LOADING
}
