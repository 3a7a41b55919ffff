/*
 * Builds one fixed kind of view model, chosen by the type byte, and wires it with dependencies
 * taken from the owning CatalogStore. Each branch accepts the requested class only if the concrete
 * model is assignable to it, so asking for a supertype also works. Any other class goes to
 * CoroutineErrors.fail with a message naming that class, and null is returned after it. Types 0 to
 * 3 each select one model, and every other byte value, including negatives, falls to the session
 * model.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ViewModelFactory implements ViewModelProvider.Factory, LiveScreenState, ScreenFactory, SettingsSource, HomeState {
    public final byte type;
    public final CatalogStore owner;

    public ViewModelFactory(CatalogStore owner, byte type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        CatalogStore o = this.owner;
        switch (this.type) {
            case 0: {
                if (modelClass.isAssignableFrom(ContentLoader.class)) {
                    return new ContentLoader(o.errorObserver, o.cache);
                }
                CoroutineErrors.fail(MessageBuilder.forClass(modelClass, "ViewModel inconnu : "));
                return null;
            }
            case 1: {
                if (modelClass.isAssignableFrom(DispatcherViewModel.class)) {
                    return new DispatcherViewModel(o.animationConfig);
                }
                CoroutineErrors.fail(MessageBuilder.forClass(modelClass, "ViewModel inconnu : "));
                return null;
            }
            case 2: {
                if (modelClass.isAssignableFrom(LiveChannelViewModel.class)) {
                    return new LiveChannelViewModel(o.timeoutObserver, o.cache);
                }
                CoroutineErrors.fail(MessageBuilder.forClass(modelClass, "ViewModel inconnu : "));
                return null;
            }
            case 3: {
                if (modelClass.isAssignableFrom(FlowViewModel.class)) {
                    return new FlowViewModel(o.flowDispatcher);
                }
                CoroutineErrors.fail(MessageBuilder.forClass(modelClass, "ViewModel inconnu : "));
                return null;
            }
            default: {
                if (modelClass.isAssignableFrom(SessionViewModel.class)) {
                    return new SessionViewModel(o.sessionTracker, o.clock);
                }
                CoroutineErrors.fail(MessageBuilder.forClass(modelClass, "ViewModel inconnu : "));
                return null;
            }
        }
    }
}
