/*
 * A view model holding the store handle the factory gives it (ViewModelFactory); no screen uses
 * it yet.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

public final class DispatcherViewModel extends ViewModel {
    public final AnimationConfig store;

    public DispatcherViewModel(AnimationConfig store) {
        this.store = store;
    }
}
