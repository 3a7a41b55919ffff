/*
 * What StartupCoroutine starts its work on: an owner of the app's session tracker (CatalogStore
 * keeps the tracker as updateManager; no class is known under this name).
 */
package unnamed;

public interface ContentOwner {
    SessionTracker getSessionTracker();
}
