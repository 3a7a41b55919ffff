/*
 * The catalogue as the view models reach it through CacheBinding: catalog (home rows) and channels
 * (live channel pages) are both the store's catalogue repository, Database2.
 */
package unnamed;

public final class CatalogRepositories {
    public final Database2 catalog;
    public final Database2 channels;

    public CatalogRepositories(Database2 catalog) {
        this.catalog = catalog;
        this.channels = catalog;
    }
}
