/*
 * What DelayedActionCoroutine's kind 1 fetches a catalogue from: fetchCatalog(id) with the
 * caller's continuation, giving the catalogue or COROUTINE_SUSPENDED.
 */
package unnamed;

public interface CatalogSource {
    Object fetchCatalog(long id, ContinuationBase continuation);
}
