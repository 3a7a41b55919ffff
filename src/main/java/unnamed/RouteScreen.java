/*
 * The content of two routes, told apart by kind:
 * - settings/playlist?id={id} (no kind given), the playlist form: the settings view model of the
 *   back-stack entry (made by the settings factory), the id argument (none for a new playlist),
 *   and going back by popping the navigator's back stack;
 * - terms (kind 1): the terms of use, accepted through the root view model (acceptTerms), or
 *   refused, which leaves the app through onExit, as Back does;
 * - vod_player (kind 0): the player of the movie or episode a detail screen left in
 *   PlaybackRequests.current, its progress kept in the player source (the Database2); the PIN is
 *   asked first when the parental lock holds the group of the catalogue's item (a movie, or an
 *   episode kept in the catalogue).
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModelProvider;

import biz.smartview.tv.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import sn.webntic.sunuplayer.SunuApp;

public final class RouteScreen implements Function4 {
    public final ViewModelFactory settingsCallback;
    public final AppNavigator navigator;
    public final Function0 onExit;
    public final RootViewModel session;
    public final Database2 playerSource;
    public final byte kind;

    public RouteScreen(ViewModelFactory settingsCallback, AppNavigator navigator) {
        this.settingsCallback = settingsCallback;
        this.navigator = navigator;
        this.onExit = null;
        this.session = null;
        this.playerSource = null;
        this.kind = 2;
    }

    public RouteScreen(AppNavigator navigator, Database2 playerSource, byte kind) {
        this.settingsCallback = null;
        this.navigator = navigator;
        this.onExit = null;
        this.session = null;
        this.playerSource = playerSource;
        this.kind = kind;
    }

    public RouteScreen(Function0 onExit, Session session, byte kind) {
        this.settingsCallback = null;
        this.navigator = null;
        this.onExit = onExit;
        this.session = (RootViewModel) session;
        this.playerSource = null;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composerArg, Object changed) {
        ContentScope backStackEntry = (ContentScope) entry;
        UiComposer composer = (UiComposer) composerArg;
        ((Integer) changed).getClass();
        if (kind == 1) {
            terms(composer);
            return Unit.INSTANCE;
        }
        if (kind == 0) {
            player(composer);
            return Unit.INSTANCE;
        }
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

    private void terms(UiComposer composer) {
        BackHandlers.backHandler(true, onExit, composer, 0, 0);
        NodeFactory.open(composer, ColumnLayout.measurePolicy(null, LayoutConstants.CENTER_HORIZONTALLY, composer, 0), Modifier.Companion);
        for (int id : new int[] {R.string.terms_title, R.string.terms_text}) {
            TextComposables.Text(StringResources.stringResource(id, composer), null, AppColors.WHITE, 0L, null, null, 0L, null, 0L, 0,
                    true, 0, 0, null, null, composer, 0, 0, 0);
        }
        NodeFactory.open(composer, RowLayout.measurePolicy(new SpacedBy(16.0F, new SpacingAlignment()), LayoutConstants.CENTER_VERTICALLY,
                composer, 54), Modifier.Companion);
        Function0 accept = () -> {
            session.acceptTerms();
            return Unit.INSTANCE;
        };
        ActionButtonKt.ActionButton(0, 16, accept, composer, PlayerUiHelpers.chainModifier(Modifier.Companion,
                ActionButtonKt.rememberFocus(kind, composer, 0)), StringResources.stringResource(R.string.terms_accept, composer), true, false);
        ActionButtonKt.ActionButton(0, 28, onExit, composer, null, StringResources.stringResource(R.string.terms_decline, composer), false,
                false);
        composer.endNode();
        composer.endNode();
    }

    // The player of PlaybackRequests.current (not live: no channels to zap through, no guide), its
    // items read from the player source, after the PIN when the parental lock holds the item's
    // group; Back closes it.
    private void player(UiComposer composer) {
        Object item = composer.rememberedValue();
        if (item == ComposerEmpty.INSTANCE) {
            PlaybackRequest request = PlaybackRequests.current;
            item = new PlaybackSnapshot(request.getPlaylistId(), request.getItemKey(), request.getTitle(), request.getUrl(), false, null, null, null);
            composer.updateRememberedValue(item);
        }
        ab1 onClose = () -> {
            navigator.back();
            return Unit.INSTANCE;
        };
        // An item of a group the parental lock holds asks for the PIN before it plays.
        Object gateSlot = composer.rememberedValue();
        if (gateSlot == ComposerEmpty.INSTANCE) {
            Context context = composer.consume(s7.b);
            gateSlot = new PlayerPinGate(((SunuApp) context.getApplicationContext()).getCatalogStore().cache, playerSource, PlaybackRequests.current);
            composer.updateRememberedValue(gateSlot);
        }
        PlayerPinGate gate = (PlayerPinGate) gateSlot;
        Object scopeSlot = composer.rememberedValue();
        if (scopeSlot == ComposerEmpty.INSTANCE) {
            scopeSlot = j50.J(composer);
            composer.updateRememberedValue(scopeSlot);
        }
        CoroutineScope scope = (CoroutineScope) scopeSlot;
        j50.p((Function2) (effectScope, c) -> gate.check((Continuation) c), composer, gate);
        Object asked = gate.getTarget().getValue();
        if (asked == null) {
            composer.startReplaceGroup(-1878784392);
            PlayerUiHelpers.fullScreenPlayer((PlaybackSnapshot) item, playerSource, onClose, composer);
            composer.endGroup(false);
        } else if (asked != PlayerPinGate.CHECKING) {
            composer.startReplaceGroup(-1878784393);
            // The lockout's answer is made again only when its seconds change (the dialog counts down from it).
            int lockedFor = (Integer) gate.getLockedFor().getValue();
            boolean lockoutChanged = composer.changed(lockedFor);
            Object lockout = composer.rememberedValue();
            if (lockoutChanged || lockout == ComposerEmpty.INSTANCE) {
                lockout = lockedFor > 0 ? new SeekIndexOutcome(lockedFor) : null;
                composer.updateRememberedValue(lockout);
            }
            cb1 onSubmit = code -> {
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> gate.submit((String) code, (Continuation) c));
                return Unit.INSTANCE;
            };
            SharedBase.showPinDialog(false, onSubmit, () -> Unit.INSTANCE, onClose, (SeekOutcome) lockout, null,
                    null, composer, 0, 32);
            if ((Boolean) gate.getError().getValue()) {
                TextComposables.Text(StringResources.stringResource(R.string.pin_wrong, composer), null, AppColors.ERROR, 0L, null, null, 0L, null, 0L,
                        0, false, 0, 0, null, null, composer, 0, 0, 0);
            }
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(-1878784394);
            composer.endGroup(false);
        }
    }
}
