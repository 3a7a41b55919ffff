/*
 * Outcome of Database2.refreshCatalog when the catalogue was imported and promoted.
 */
package unnamed;

public final class CatalogSuccess {
    public final CatalogResult value;

    public CatalogSuccess(CatalogResult value) {
        this.value = value;
    }
}
