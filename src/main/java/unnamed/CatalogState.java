/*
 * Why the home screen has no catalogue to show (ImportStateCollector): no playlist at all, or the
 * active playlist imported without a single entry.
 */
package unnamed;

public enum CatalogState {
    NoPlaylist,
    NotImported
}
