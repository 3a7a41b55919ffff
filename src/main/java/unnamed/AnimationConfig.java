/*
 * A handle on the store given to a view model (kind 0 to DispatcherViewModel, 1 to
 * FlowViewModel); the kind tells them apart.
 */
package unnamed;

public final class AnimationConfig {
    public final CatalogStore store;
    public final byte kind;

    public AnimationConfig(CatalogStore store, byte kind) {
        this.store = store;
        this.kind = kind;
    }
}
