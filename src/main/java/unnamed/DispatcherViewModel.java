/*
 * The playlist view model (PlaylistViewModel) under the name ViewModelFactory type 1 makes it by,
 * with the store handle the factory gives it.
 */
package unnamed;

public final class DispatcherViewModel extends PlaylistViewModel {
    public final AnimationConfig store;

    public DispatcherViewModel(AnimationConfig store) {
        super(store);
        this.store = store;
    }
}
