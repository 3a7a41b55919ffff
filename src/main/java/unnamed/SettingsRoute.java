/*
 * Content of the settings?section={section} route while AppNavGraph is pending (it shows this
 * route through ViewModelContentLambda mode 1, whose other modes' screens are not written yet):
 * the same steps. The settings view model comes from the back-stack entry's store through the
 * factory; the section argument picks the Section by key, an unknown or missing one giving
 * PLAYLISTS; then CharUtils.renderForm with add (the empty playlist form), edit (the form of one
 * playlist) and close (back) as navigation. AppNavGraph's two other inputs of this route
 * (settingsSource, prefs) are read by no section written so far, so neither is passed on.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class SettingsRoute implements Function4 {
    private final ViewModelFactory factory;
    private final AppNavigator navigator;

    public SettingsRoute(ViewModelFactory factory, AppNavigator navigator) {
        this.factory = factory;
        this.navigator = navigator;
    }

    @Override
    public Object invoke(Object scope, Object entry, Object composerArg, Object changed) {
        ContentScope backStackEntry = (ContentScope) entry;
        UiComposer composer = (UiComposer) composerArg;
        LibraryViewModel viewModel = new ViewModelProvider(backStackEntry, factory).get(LibraryViewModel.class);
        String sectionKey = backStackEntry.getArguments() != null ? backStackEntry.getArguments().getString("section") : null;
        Section section = Section.PLAYLISTS;
        for (Section candidate : Section.ENTRIES) {
            if (candidate.key.equals(sectionKey)) {
                section = candidate;
                break;
            }
        }
        NavigationController controller = navigator.controller;
        boolean navigatorChanged = composer.changedInstance(navigator);
        Object callbacks = composer.rememberedValue();
        if (navigatorChanged || callbacks == ComposerEmpty.INSTANCE) {
            callbacks = new Object[] {(Function0) () -> {
                controller.navigate("settings/playlist");
                return Unit.INSTANCE;
            }, (Function1) id -> {
                controller.navigate("settings/playlist?id=" + id);
                return Unit.INSTANCE;
            }, (Function0) () -> {
                controller.popBackStack();
                return Unit.INSTANCE;
            }};
            composer.updateRememberedValue(callbacks);
        }
        Object[] actions = (Object[]) callbacks;
        CharUtils.renderForm(viewModel, null, null, section, (Function0) actions[0], (Function1) actions[1],
                (Function0) actions[2], composer, 0);
        return Unit.INSTANCE;
    }
}
