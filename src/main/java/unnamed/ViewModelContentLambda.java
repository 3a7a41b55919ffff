/*
 * Screen content that resolves a view model from the current store owner and hands it, together
 * with cached event callbacks, to a screen composable. The four-argument constructor always yields
 * mode 1, which builds the LibraryViewModel form from navigation arguments. The five-argument
 * constructor serves mode 0, where a CachedNameResolver is bound through CharUtils.bind, and every
 * other mode, which shows LiveScreen. Each branch caches its callbacks in consecutive remembered
 * slots and rebuilds one only when its inputs change. When no store owner is found, the branch
 * calls CoroutineErrors.fail and yields null instead of Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.os.BaseBundle;

import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.Iterator;

public final class ViewModelContentLambda implements Function4 {
    /**
     * Decides how scope, argument and state are cast in invoke, so the stored objects must match
     * the branch.
     */
    public final byte mode;
    public final Object scope;
    public final Object argument;
    public final Object state;
    public final EventHandler handler;

    public ViewModelContentLambda(ViewModelFactory param, ScreenFactory param2, NavigationState param3, EventHandler param4) {
        this.mode = 1;
        this.scope = param;
        this.argument = param2;
        this.state = param3;
        this.handler = param4;
    }

    /**
     * Used for mode 0 and the default branch. Both of those branches cast state, the fourth
     * argument here, to ViewModelSource.
     */
    public ViewModelContentLambda(Object param1, Object param2, EventHandler param3, ViewModelSource param4, byte param5) {
        this.mode = param5;
        this.scope = param1;
        this.argument = param2;
        this.handler = param3;
        this.state = param4;
    }

    @Override
    public final Object invoke(Object param1, Object param2, Object param3, Object param4) {
        Unit u = Unit.INSTANCE;
        EventHandler handler = this.handler;

        switch (this.mode) {
            case 0: {
                OwnerHolder holder = (OwnerHolder) this.scope;
                Function1 onClick = (Function1) this.argument;
                ViewModelSource vm = (ViewModelSource) this.state;
                UiComposer $composer = (UiComposer) param3;
                // In mode 0 the lookup key comes from the holder's owner, not from a factory as in
                // the other branches.
                ViewModelKey key = (ViewModelKey) holder.owner;
                ContentSource owner = LocalStore.current($composer);
                if (owner != null) {
                    CreationExtras extras = PlaylistHelper.toTextFont(owner);
                    CachedNameResolver viewModel = (CachedNameResolver) UrlValidator.resolve(ClassRef.of(CachedNameResolver.class), owner, key, extras, $composer);
                    // A change to the click callback, the handler or the view model source
                    // replaces the cached PlayerAction2. The event lambda below depends on the
                    // handler alone.
                    boolean invalidate = $composer.changed(onClick) | $composer.changedInstance(handler) | $composer.changedInstance(vm);
                    Object value = $composer.rememberedValue();
                    if (invalidate || value == ComposerEmpty.INSTANCE) {
                        value = new PlayerAction2(onClick, handler, vm, (byte) 23);
                        $composer.updateRememberedValue(value);
                    }
                    Function1 onNavigate = (Function1) value;
                    boolean invalidate2 = $composer.changedInstance(handler);
                    Object value2 = $composer.rememberedValue();
                    if (invalidate2 || value2 == ComposerEmpty.INSTANCE) {
                        value2 = new EventLambda(handler, (byte) 3);
                        $composer.updateRememberedValue(value2);
                    }
                    CharUtils.bind(viewModel, onNavigate, (Function0) value2, $composer, 8);
                } else {
                    CoroutineErrors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    // If fail returns normally, the branch returns null rather than Unit.
                    u = null;
                }
                return u;
            }
            case 1: {
                ViewModelFactory factory = (ViewModelFactory) this.scope;
                ScreenFactory screenFactory = (ScreenFactory) this.argument;
                NavigationState navigationState = (NavigationState) this.state;
                ContentScope contentScope = (ContentScope) param2;
                UiComposer $composer = (UiComposer) param3;
                ContentSource owner = LocalStore.current($composer);
                if (owner != null) {
                    CreationExtras extras = PlaylistHelper.toTextFont(owner);
                    LibraryViewModel viewModel = (LibraryViewModel) UrlValidator.resolve(ClassRef.of(LibraryViewModel.class), owner, factory, extras, $composer);
                    BaseBundle arguments = contentScope.getArguments();
                    // Missing arguments or a missing "section" entry give null, which matches no
                    // Section key.
                    String sectionKey = arguments != null ? arguments.getString("section") : null;
                    Section.COMPANION.getClass();
                    Object found = null;
                    // Linear scan for the first Section whose key equals the argument. An unknown
                    // or null value leaves found null, so PLAYLISTS is used.
                    Iterator iterator = Section.ENTRIES.iterator();
                    while (iterator.hasNext()) {
                        Object element = iterator.next();
                        if (((Section) element).key.equals(sectionKey)) {
                            found = element;
                            break;
                        }
                    }
                    Section matched = (Section) found;
                    Section section = matched == null ? Section.PLAYLISTS : matched;
                    // These three callbacks are each keyed on the handler alone and occupy
                    // consecutive remembered slots, so reordering them changes which cached object
                    // each read returns.
                    boolean invalidate = $composer.changedInstance(handler);
                    Object value = $composer.rememberedValue();
                    if (invalidate || value == ComposerEmpty.INSTANCE) {
                        value = new EventLambda(handler, (byte) 7);
                        $composer.updateRememberedValue(value);
                    }
                    Function0 onBookmarkClick = (Function0) value;
                    boolean invalidate2 = $composer.changedInstance(handler);
                    Object value2 = $composer.rememberedValue();
                    if (invalidate2 || value2 == ComposerEmpty.INSTANCE) {
                        value2 = new NavEventCallback(handler, (byte) 1);
                        $composer.updateRememberedValue(value2);
                    }
                    Function1 onToggleBookmarkInCategory = (Function1) value2;
                    boolean invalidate3 = $composer.changedInstance(handler);
                    Object value3 = $composer.rememberedValue();
                    if (invalidate3 || value3 == ComposerEmpty.INSTANCE) {
                        value3 = new EventLambda(handler, (byte) 8);
                        $composer.updateRememberedValue(value3);
                    }
                    // The flag argument combines ScreenFactory.ENTRY_BITS shifted left by 3 with
                    // 0x208.
                    CharUtils.renderForm(viewModel, screenFactory, navigationState, section, onBookmarkClick, onToggleBookmarkInCategory, (Function0) value3, $composer, ScreenFactory.ENTRY_BITS << 3 | 0x208);
                    return u;
                }
                CoroutineErrors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return null;
            }
            default: {
                // Resolves a LiveViewModel and caches two callbacks: an event lambda keyed on the
                // handler, and a reference to vm's openActivation keyed on vm.
                ViewModelFactory factory = (ViewModelFactory) this.scope;
                LiveScreenState screenState = (LiveScreenState) this.argument;
                ViewModelSource vm = (ViewModelSource) this.state;
                UiComposer $composer = (UiComposer) param3;
                ContentSource owner = LocalStore.current($composer);
                if (owner != null) {
                    CreationExtras extras = PlaylistHelper.toTextFont(owner);
                    LiveViewModel viewModel = (LiveViewModel) UrlValidator.resolve(ClassRef.of(LiveViewModel.class), owner, factory, extras, $composer);
                    boolean invalidate = $composer.changedInstance(handler);
                    Object value = $composer.rememberedValue();
                    if (invalidate || value == ComposerEmpty.INSTANCE) {
                        value = new EventLambda(handler, (byte) 5);
                        $composer.updateRememberedValue(value);
                    }
                    Function0 onBookmarkClick = (Function0) value;
                    boolean invalidate2 = $composer.changedInstance(vm);
                    Object value2 = $composer.rememberedValue();
                    if (invalidate2 || value2 == ComposerEmpty.INSTANCE) {
                        // The reference is built only when vm changes or the slot is empty, so the
                        // same object is reused across recompositions.
                        FunctionReference reference = new FunctionReference(0, vm, ViewModelSource.class, "openActivation", "openActivation()V", 0, (byte) 1);
                        $composer.updateRememberedValue(reference);
                        value2 = reference;
                    }
                    // The cached value is cast through CallableFunction to Function0, so
                    // FunctionReference must be both.
                    PlayerUiHelpers.LiveScreen(viewModel, screenState, onBookmarkClick, (Function0) (CallableFunction) value2, $composer, 8);
                } else {
                    CoroutineErrors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    u = null;
                }
                return u;
            }
        }
    }
}
