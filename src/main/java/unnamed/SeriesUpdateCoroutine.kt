/*
 * A suspend function object with one argument that runs one of three item updates for an id,
 * chosen by the variant byte. The loader constructor always sets variant 0. That variant casts the
 * argument to ListSnapshot, passes its items to the loader and returns the snapshot unchanged.
 * Variants 1 and 2 cast the owner to SeekState or CachedNameResolver, then record a CatalogItem as
 * LIVE or remove a StoredEntry's key. Both return Unit whether or not the database call throws.
 */
package unnamed

import androidx.lifecycle.ViewModel
import java.util.concurrent.CancellationException

class SeriesUpdateCoroutine : suspend (Any?) -> Any? {
    private val owner: ViewModel?
    private val id: Long
    private val target: Any?
    private val variant: Byte

    constructor(owner: ViewModel, id: Long, target: Any?, variant: Byte) {
        this.owner = owner
        this.id = id
        this.target = target
        this.variant = variant
    }

    constructor(loader: ContentLoader, id: Long) {
        this.owner = null
        this.id = id
        this.target = loader
        this.variant = 0
    }

    override suspend fun invoke(argument: Any?): Any? = when (variant.toInt()) {
        0 -> {
            val snapshot = argument as ListSnapshot
            (target as ContentLoader).applyUpdate(id, snapshot.items as List<*>)
            snapshot
        }
        1 -> {
            try {
                val binding = (owner as SeekState).binding
                binding.storage.database.recordItem(id, (target as CatalogItem).id, ItemKind.LIVE)
            } catch (e: CancellationException) {
                // Cancellation is rethrown before the catch-all, so a cancelled coroutine still
                // stops instead of counting as a failed update.
                throw e
            } catch (e: Exception) {
                // failures are ignored, the update is best effort
            }
            Unit
        }
        else -> {
            try {
                val binding = (owner as CachedNameResolver).binding
                binding.storage.database.removeItem(id, (target as StoredEntry).key)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // failures are ignored, the update is best effort
            }
            Unit
        }
    }
}
