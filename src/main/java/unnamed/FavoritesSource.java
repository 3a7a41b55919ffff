/*
 * AppNavGraph's favoritesSource (RootScreen's accountHandler): the source of the favourites,
 * guide and resume screens' view models. It holds their factory (owner, a ViewModelKey) and, as a
 * view-model factory itself, hands each request on to it.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class FavoritesSource extends OwnerHolder implements ViewModelProvider.Factory {
    public FavoritesSource(ViewModelKey owner) {
        super(owner);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return ((ViewModelKey) owner).create(modelClass);
    }
}
