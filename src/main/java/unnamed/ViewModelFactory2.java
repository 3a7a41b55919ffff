/*
 * Builds a view model from the container's cache and an owner id: kind 0 yields ItemViewModel, any
 * other kind SeriesViewModel. The requested class must be assignable from the built type.
 * Otherwise CoroutineErrors.illegalArgument receives a message naming the class, and if that call
 * returns, create returns null.
 */
package unnamed;

public final class ViewModelFactory2 implements ModelFactory {
    public final byte kind;
    public final AppContainer appContainer;
    public final String ownerId;


    @Override
    public final androidx.lifecycle.ViewModel create(Class key) {
        byte mode = this.kind;
        androidx.lifecycle.ViewModel ref = null;
        String ownerId = this.ownerId;
        AppContainer appContainer = this.appContainer;
        switch (mode) {
            default:
                if (key.isAssignableFrom(SeriesViewModel.class)) {
                    SeriesViewModel viewModel = new SeriesViewModel((CacheBinding)appContainer.cache, ownerId);
                    return viewModel;
                }
                CoroutineErrors.illegalArgument(MessageFormat.describe(key, "ViewModel inconnu : "));
                return ref;
            case 0:
                if (key.isAssignableFrom(ItemViewModel.class)) {
                    ItemViewModel vm = new ItemViewModel((CacheBinding)appContainer.cache, ownerId);
                    return vm;
                }
                CoroutineErrors.illegalArgument(MessageFormat.describe(key, "ViewModel inconnu : "));
        }
        return ref;
    }


    public ViewModelFactory2(AppContainer container, String owner, byte mode) {
        this.kind = mode;
        this.appContainer = container;
        this.ownerId = owner;
    }


}
