/*
 * The settings view model under the name the factory gives it (ViewModelFactory type 3): a
 * LibraryViewModel over the store handle.
 */
package unnamed;

public final class FlowViewModel extends LibraryViewModel {
    public FlowViewModel(AnimationConfig store) {
        super(store);
    }
}
