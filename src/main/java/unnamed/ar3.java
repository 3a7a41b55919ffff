/*
 * The movie detail's view model as the first commit's detail layout (SwitchedTriFunction mode 4)
 * names it: toggleFavorite adds the movie to the favourites or removes it. ItemViewModel is it.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

public abstract class ar3 extends ViewModel {
    public abstract void toggleFavorite();
}
