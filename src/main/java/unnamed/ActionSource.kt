/*
 * What ActionLambda's case 1 reads a stored value through (the first commit names it
 * ContentLoader there, a name the home rows' view model has): its backend's services hold a
 * store that fetches the value of a key from a Storage. No file holds the store's body.
 */
package unnamed

interface ActionSource {
    val backend: Backend

    interface Backend {
        val services: Services
    }

    interface Services {
        val store: Store
    }

    interface Store {
        suspend fun fetch(storage: Storage, key: String): Any?
    }
}
