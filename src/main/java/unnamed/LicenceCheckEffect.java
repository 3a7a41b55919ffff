/*
 * Composable body shown for a navigation entry. It first calls rd2.g with licenceState, then reads
 * the current LicenceStatus. Only when that status is a LicenceProblem does it build four
 * callbacks and render LicenceComponents.noticeContent. Two callbacks invoke view-model methods,
 * and two are qn2 actions on the repository. Every path returns lf4.a.
 */
package unnamed;

import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.reflect.KFunction;

public final class LicenceCheckEffect implements Function4 {

    public final Function0 licenceState;
    public final Session viewModel;
    public final AppNavigator licenceRepository;
    public final State licenceStatus;
    public final State showOverlay;

    @Override
    public final Object invoke(Object scope, Object entry, Object composerArg, Object changed) {

        PageScope visibilityScope = (PageScope)scope;

        ContentScope backStackEntry = (ContentScope)entry;

        UiComposer composer = (UiComposer)composerArg;

        ((Integer)changed).getClass();

        visibilityScope.getClass();

        backStackEntry.getClass();

        // This runs on every call, before the status check, so it is composed even when no notice
        // is shown.
        BackHandlers.backHandler(false, licenceState, composer, 0, 1);

        ScreenState status = (ScreenState)licenceStatus.getValue();

        ActivationState problem;

        if (status instanceof ActivationState) {

            problem = (ActivationState)status;

        } else {

            problem = null;
        }

        Unit unit = Unit.INSTANCE;

        // Any status other than LicenceProblem ends here, and no notice or callbacks are composed.
        if (problem == null) {

            return unit;
        }

        boolean overlay = (Boolean) showOverlay.getValue();

        // Each callback is remembered in the composition and rebuilt only when its receiver changes.
        boolean viewModelChanged = composer.changedInstance(viewModel);

        Object cached = composer.rememberedValue();

        Object empty = ComposerEmpty.INSTANCE;

        // composer.L reads the next remembered slot, and e90.a marks an empty one. g0 stores the
        // new value in that slot.
        if (viewModelChanged || cached == empty) {

            FunctionRef reference = new FunctionRef(0, viewModel, RootViewModel.class, "continueFromActivation", "continueFromActivation()V", 0, (byte) 6);

            composer.updateRememberedValue(reference);

            cached = reference;
        }

        Function0 onContinue = (Function0)(KFunction)cached;

        // Each check and read moves on to the next slot. These four blocks must stay in this order
        // to match earlier compositions.
        viewModelChanged = composer.changedInstance(viewModel);

        cached = composer.rememberedValue();

        if (viewModelChanged || cached == empty) {

            FunctionRef reference = new FunctionRef(0, viewModel, RootViewModel.class, "refreshLicence", "refreshLicence()V", 0, (byte) 7);

            composer.updateRememberedValue(reference);

            cached = reference;
        }

        Function0 onRefresh = (Function0)(KFunction)cached;

        boolean repositoryChanged = composer.changedInstance(licenceRepository);

        cached = composer.rememberedValue();

        if (repositoryChanged || cached == empty) {

            // qn2 mode 1 and mode 2 give two different repository actions, each remembered in its
            // own slot.
            cached = new DestinationAction(licenceRepository, (byte) 1);

            composer.updateRememberedValue(cached);
        }

        Function0 primaryAction = (Function0)cached;

        repositoryChanged = composer.changedInstance(licenceRepository);

        cached = composer.rememberedValue();

        if (repositoryChanged || cached == empty) {

            cached = new DestinationAction(licenceRepository, (byte) 2);

            composer.updateRememberedValue(cached);
        }

        // The last two arguments are the two repository actions, and 8 is the flag value passed
        // on.
        LicenceComponents.noticeContent(problem, overlay, onContinue, onRefresh, primaryAction, (Function0)cached, composer, 8);

        return unit;
    }

    public LicenceCheckEffect(
            Function0 licenceState,
            Session viewModel,
            AppNavigator licenceRepository,
            State licenceStatus,
            State showOverlay
    ) {
        this.licenceState = licenceState;
        this.viewModel = viewModel;
        this.licenceRepository = licenceRepository;
        this.licenceStatus = licenceStatus;
        this.showOverlay = showOverlay;
    }

}
