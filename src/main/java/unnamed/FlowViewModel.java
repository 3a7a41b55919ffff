/*
 * A view model holding the store handle the factory gives it (ViewModelFactory); no screen uses
 * it yet.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

public final class FlowViewModel extends ViewModel {
    public final AnimationConfig store;

    public FlowViewModel(AnimationConfig store) {
        this.store = store;
    }
}
