/*
 * The settings view model under the name the factory gives it (ViewModelFactory type 3): a
 * LibraryViewModel over the store handle (a PlaylistForm, as ContentLambda names it).
 */
package unnamed;

public final class FlowViewModel extends PlaylistForm {
    public FlowViewModel(AnimationConfig store) {
        super(store);
    }
}
