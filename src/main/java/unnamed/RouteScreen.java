/*
 * The content of the route settings/playlist?id={id}, the playlist form: the settings view model
 * of the back-stack entry (made by the settings factory), the id argument (none for a new
 * playlist), and going back by popping the navigator's back stack.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.text.StringsKt;

public final class RouteScreen implements Function4 {
    public final ViewModelFactory settingsCallback;
    public final AppNavigator navigator;

    public RouteScreen(ViewModelFactory settingsCallback, AppNavigator navigator) {
        this.settingsCallback = settingsCallback;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composerArg, Object changed) {
        ContentScope backStackEntry = (ContentScope) entry;
        UiComposer composer = (UiComposer) composerArg;
        ((Integer) changed).getClass();
        LibraryViewModel form = new ViewModelProvider(backStackEntry, settingsCallback).get(LibraryViewModel.class);
        String argument = backStackEntry.getArguments().getString("id");
        Long id = argument == null ? null : StringsKt.toLongOrNull(argument);
        boolean navigatorChanged = composer.changedInstance(navigator);
        Object cached = composer.rememberedValue();
        if (navigatorChanged || cached == ComposerEmpty.INSTANCE) {
            cached = (Function0) () -> {
                navigator.controller.popBackStack();
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(cached);
        }
        PlayerUiHelpers.PlaylistFormScreen(form, id, (Function0) cached, composer, 0);
        return Unit.INSTANCE;
    }
}
