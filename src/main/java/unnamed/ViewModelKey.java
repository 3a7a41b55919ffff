/*
 * The factory of the resume, favourites and guide screens' view models over the CatalogStore:
 * CachedNameResolver (continue watching) and FavoritesModel, each reading the catalogue binding
 * and the parental lock, and the guide's paged feed PlaybackState (also the live list's), over
 * the store's states (its CacheOwner) and the parental lock. Any other
 * class fails with the store's "ViewModel inconnu : " message, as ViewModelFactory does.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ViewModelKey implements ViewModelProvider.Factory {
    public final CatalogStore store;

    public ViewModelKey(CatalogStore store) {
        this.store = store;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(CachedNameResolver.class)) {
            return (T) new CachedNameResolver(store.errorObserver, store.cache);
        }
        if (modelClass.isAssignableFrom(FavoritesModel.class)) {
            return (T) new FavoritesModel(store.errorObserver, store.cache);
        }
        if (modelClass.isAssignableFrom(PlaybackState.class)) {
            return (T) new PlaybackState(store.connectionManager.states, store.cache);
        }
        CoroutineErrors.fail(MessageBuilder.forClass(modelClass, "ViewModel inconnu : "));
        return null;
    }
}
