/*
 * Outcome of Database2.refreshCatalog when the import failed; its provisional rows are gone.
 */
package unnamed;

public final class CatalogFailure {
    public final ApiError error;

    public CatalogFailure(ApiError error) {
        this.error = error;
    }
}
