/*
 * The store's view-model factory of the movie and series lists (AppNavGraph's moviesRepository,
 * which ListScreen gets): VodFilterViewModel over the store's catalogue (Database2) and parental
 * lock. Any other class fails as ViewModelFactory's do.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class MoviesRepository implements ViewModelProvider.Factory {
    public final CatalogStore owner;

    public MoviesRepository(CatalogStore owner) {
        this.owner = owner;
    }

    @Override
    public ViewModel create(Class modelClass) {
        if (modelClass.isAssignableFrom(VodFilterViewModel.class)) {
            return new VodFilterViewModel(owner.catalogClient, owner.cache);
        }
        CoroutineErrors.fail(MessageBuilder.forClass(modelClass, "ViewModel inconnu : "));
        return null;
    }
}
