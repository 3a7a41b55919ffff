/*
 * Helpers the player and app screens share, and the playlist form (PlaylistFormScreen, the route
 * settings/playlist?id=...): the playlist's type (Xtream or M3U, the chosen one primary), its
 * name, then the Xtream server, user name and password (shown masked) or the M3U address, then
 * the optional TV guide address, each field with its validation errors under it; the failure of
 * the last save; save and cancel. Editing (an id) fills the fields from that playlist once it is
 * in the list; save hands the input to the view model, which goes back (onBack) once it is saved.
 * LiveScreen is the live TV screen (the route `live`); the channel its feed plays is shown by the
 * player (PlayerControlsKt.PlayerContent) until the player closes. InfoMessage is a titled message
 * with actions.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModelKt;

import biz.smartview.tv.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlayerUiHelpers {
    private PlayerUiHelpers() {
    }

    // Modifier.focusRequester: the node this modifier ends up on is the one the handle focuses.
    public static Modifier chainModifier(Modifier modifier, FocusHandle handle) {
        return modifier.then(new ModifierElement("focusRequester", handle));
    }

    // A float with one decimal, the half rounded up ("1.3" for 1.25; "NaN", "Infinity"), as
    // geometry values print themselves (MutableRect's toString).
    /**
     * A corner radius (packed x, y floats) shrunk by value on both axes, never below 0
     * (compose's CornerRadius.shrink): a border's outer curve keeps the radius asked for.
     */
    public static long subtractFromSize(long radius, float value) {
        float x = Math.max(0.0F, Float.intBitsToFloat((int) (radius >> 32)) - value);
        float y = Math.max(0.0F, Float.intBitsToFloat((int) radius) - value);
        return ((long) Float.floatToRawIntBits(x)) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    public static String formatOneDecimal(float value) {
        if (Float.isNaN(value)) {
            return "NaN";
        }
        if (Float.isInfinite(value)) {
            return value < 0.0f ? "-Infinity" : "Infinity";
        }
        float shifted = value * 10.0f;
        int whole = (int) Math.floor(shifted);
        int rounded = shifted - whole >= 0.5f ? whole + 1 : whole;
        return Float.toString(rounded / 10.0f);
    }

    // A message screen (ContentLambda case 10): the title, the message below it, then the content
    // (its actions).
    public static final void InfoMessage(String title, String message, ComposableBlock content, UiComposer composer, int changed) {
        NodeFactory.open(composer, ColumnLayout.measurePolicy(null, null, composer, 0), Modifier.Companion);
        TextComposables.Text(title, null, AppColors.TITLE, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, null, composer, 0, 0, 0);
        TextComposables.Text(message, null, AppColors.BODY, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0);
        content.invoke(composer, 0);
        composer.endNode();
    }

    public static final void PlaylistFormScreen(LibraryViewModel form, Long id, Function0 onBack, UiComposer composer, int changed) {
        composer = composer.startRestartGroup(-1470245513);
        int dirty = changed | (composer.changedInstance(form) ? 4 : 2) | (composer.changed(id) ? 32 : 16)
                | (composer.changedInstance(onBack) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            List<Playlist> playlists = RuntimeHelpers.observeFlow(form.getPlaylists(), composer, 0).getValue();
            Playlist edited = null;
            if (id != null) {
                for (Playlist playlist : playlists) {
                    if (playlist.id == id.longValue()) {
                        edited = playlist;
                        break;
                    }
                }
            }
            boolean found = edited != null;
            // A new playlist starts as Xtream with empty fields; an edited one is read once it is found.
            MutableState<Boolean> xtream = rememberField(id, found, edited == null || edited.type.equals("xtream"), composer);
            MutableState<String> name = rememberField(id, found, edited == null ? "" : edited.name, composer);
            MutableState<String> url = rememberField(id, found, edited == null || edited.url == null ? "" : edited.url, composer);
            MutableState<String> server = rememberField(id, found, edited == null || edited.server == null ? "" : edited.server, composer);
            MutableState<String> username = rememberField(id, found, edited == null || edited.username == null ? "" : edited.username, composer);
            MutableState<String> password = rememberField(id, found, edited == null || edited.password == null ? "" : edited.password, composer);
            MutableState<String> epgUrl = rememberField(id, found, edited == null || edited.epgUrl == null ? "" : edited.epgUrl, composer);
            List<ValidationError> errors = RuntimeHelpers.observeFlow(form.getErrors(), composer, 0).getValue();
            String failure = RuntimeHelpers.observeFlow(form.getFailure(), composer, 0).getValue();
            boolean saving = RuntimeHelpers.observeFlow(form.getSaving(), composer, 0).getValue();
            FocusHandle focus = ActionButtonKt.rememberFocus(id, composer, 0);
            NodeFactory.open(composer, ColumnLayout.measurePolicy(null, null, composer, 0), Modifier.Companion);
            NodeFactory.open(composer, RowLayout.measurePolicy(null, null, composer, 0), Modifier.Companion);
            ActionButtonKt.ActionButton(0, 20, () -> {
                xtream.setValue(true);
                return Unit.INSTANCE;
            }, composer, null, StringResources.stringResource(R.string.playlist_type_xtream, composer), xtream.getValue(), false);
            ActionButtonKt.ActionButton(0, 20, () -> {
                xtream.setValue(false);
                return Unit.INSTANCE;
            }, composer, null, StringResources.stringResource(R.string.playlist_type_m3u, composer), !xtream.getValue(), false);
            composer.endNode();
            formField(R.string.playlist_field_name, name, "name", errors, chainModifier(Modifier.Companion, focus), null, composer);
            if (xtream.getValue()) {
                composer.startReplaceGroup(-1470245514);
                formField(R.string.playlist_field_server, server, "server", errors, null, null, composer);
                formField(R.string.playlist_field_username, username, "username", errors, null, null, composer);
                formField(R.string.playlist_field_password, password, "password", errors, null, new MaskTransformation(), composer);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1470245515);
                formField(R.string.playlist_field_url, url, "url", errors, null, null, composer);
                composer.endGroup(false);
            }
            formField(R.string.playlist_field_epg, epgUrl, "epgUrl", errors, null, null, composer);
            if (failure != null) {
                composer.startReplaceGroup(-1470245516);
                TextComposables.Text(failure, null, AppColors.ERROR, 0L, null, null, 0L, null, 0L, 0, false, 3, 0, null, null, composer, 0, 0, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1470245517);
                composer.endGroup(false);
            }
            NodeFactory.open(composer, RowLayout.measurePolicy(null, null, composer, 0), Modifier.Companion);
            ActionButtonKt.ActionButton(0, 20, () -> {
                PlaylistHelper input = xtream.getValue()
                        ? new XtreamCredentials(name.getValue(), server.getValue(), username.getValue(), password.getValue(), epgUrl.getValue())
                        : new M3uPlaylist(name.getValue(), url.getValue(), epgUrl.getValue());
                form.savePlaylist(id, input, onBack);
                return Unit.INSTANCE;
            }, composer, null, StringResources.stringResource(saving ? R.string.action_saving : R.string.action_save, composer), true, false);
            ActionButtonKt.ActionButton(0, 28, onBack, composer, null, StringResources.stringResource(R.string.action_cancel, composer),
                    false, false);
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (c, i) -> {
                PlaylistFormScreen(form, id, onBack, (UiComposer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    // A form value, kept until another playlist is edited or the edited one first appears.
    private static MutableState rememberField(Long id, boolean found, Object initial, UiComposer composer) {
        boolean keysChanged = composer.changed(id) | composer.changed(found);
        Object cached = composer.rememberedValue();
        if (keysChanged || cached == ComposerEmpty.INSTANCE) {
            cached = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(cached);
        }
        return (MutableState) cached;
    }

    // One field of the playlist form, then the messages of its validation errors.
    private static void formField(int label, MutableState<String> value, String field, List<ValidationError> errors, Modifier modifier,
            VisualTransformation transformation, UiComposer composer) {
        TextFieldKt.TextField(StringResources.stringResource(label, composer), value.getValue(), typed -> {
            value.setValue((String) typed);
            return Unit.INSTANCE;
        }, modifier, transformation, composer, 0, (modifier == null ? 8 : 0) | (transformation == null ? 16 : 0));
        composer.startReplaceGroup(field.hashCode());
        for (ValidationError error : errors) {
            if (error.field.equals(field)) {
                TextComposables.Text(StringResources.stringResource(error.messageRes, composer), null, AppColors.ERROR, 0L, null, null, 0L,
                        null, 0L, 0, false, 1, 0, null, null, composer, 0, 0, 0);
            }
        }
        composer.endGroup(false);
    }

    // The live screen (the `live` route, ViewModelContentLambda mode 2): the live view model's tabs
    // and channels in AdaptivePanelsLayout (a column below 480 dp, a row from 480, with the
    // preview pane from 720), inside a box that gives it the screen's size (hu.box). The first
    // tab takes the focus. A tab selects its filter (a locked group's asks for the PIN, which
    // LiveUnlock checks); a channel in focus becomes the view model's focused key, which brings
    // its programmes (now/next) and is the preview's, and the pages go on loading as the focus
    // nears the end. A click on a channel is DispatchLambda kind 18 over the playlist's paged feed
    // (the PlaybackState the guide route uses too: its playlist, whether the store's licence lets
    // in, and its channels): with the licence refused it opens activation. A long press on a channel
    // adds it to the playlist's favourites, or takes it out (SeriesUpdateCoroutine variant 1).
    // onBack (Back on the tabs) leaves the screen. screenState, the store's factory, is read by
    // nothing the screen shows yet.
    public static final void LiveScreen(LiveViewModel viewModel, LiveScreenState screenState, Function0 onBack,
            Function0 openActivation, UiComposer composer, int changed) {
        composer = composer.startRestartGroup(878998154);
        Object empty = ComposerEmpty.INSTANCE;
        LiveChannelViewModel live = (LiveChannelViewModel) viewModel;
        SeekRecord model = (SeekRecord) RuntimeHelpers.observeFlow(live.getUiState(), composer, 0).getValue();
        PagingState paging = (PagingState) RuntimeHelpers.observeFlow(live.getVisibleFlow(), composer, 0).getValue();
        k71 tabsFocus = (k71) ActionButtonKt.rememberFocus(live, composer, 0);
        // The guide's paged feed of the playlist's channels (the store's, as the guide route's),
        // which a channel's click goes through.
        PlaybackState feed = new androidx.lifecycle.ViewModelProvider(LocalStore.current(composer), new ViewModelKey(live.getRepository().store)).get(PlaybackState.class);
        boolean liveChanged = composer.changedInstance(live) | composer.changedInstance(feed);
        Object slot = composer.rememberedValue();
        if (liveChanged || slot == empty) {
            km2 refusal = or3.G(null);
            PlaybackState selection = feed;
            cb1 onTab = option -> {
                refusal.setValue(null);
                live.selectFilter((FilterOption) option);
                return Unit.INSTANCE;
            };
            cb1 onFocused = item -> {
                CatalogItem channel = (CatalogItem) item;
                live.getFocusKey().setValue(channel.itemKey);
                // Ten channels before the end, the next page is asked for.
                List channels = live.getUiState().getValue().getChannels();
                if (channels.indexOf(channel) >= channels.size() - 10) {
                    live.loadMore();
                }
                return Unit.INSTANCE;
            };
            cb1 onPin = code -> {
                LiveUnlockKt.unlockGroup(live, (String) code, outcome -> {
                    refusal.setValue(outcome == SuspendResultFlag.INSTANCE ? null : outcome);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            };
            ab1 onRetry = () -> {
                live.loadMore();
                return Unit.INSTANCE;
            };
            cb1 onHold = item -> ContextRunner.launch(ViewModelKt.getViewModelScope(live), null, null,
                    new SeriesUpdateCoroutine(live, ((CatalogItem) item).playlistId, item, (byte) 1), 3);
            slot = new Object[] {refusal, selection, onTab, onFocused, onPin, onRetry, new zb3(live.getVisibleFlow()), new k71(), onHold};
            composer.updateRememberedValue(slot);
        }
        Object[] held = (Object[]) slot;
        km2 refusal = (km2) held[0];
        PlaybackState selection = (PlaybackState) held[1];
        boolean actionChanged = composer.changedInstance(openActivation);
        Object activationSlot = composer.rememberedValue();
        if (actionChanged || activationSlot == empty) {
            activationSlot = or3.G((Action) openActivation::invoke);
            composer.updateRememberedValue(activationSlot);
        }
        km2 activation = (km2) activationSlot;
        boolean clickChanged = composer.changedInstance(selection) | composer.changed(activation);
        Object onChannel = composer.rememberedValue();
        if (clickChanged || onChannel == empty) {
            onChannel = (cb1) item -> new DispatchLambda(selection, activation, (byte) 18).invoke(item);
            composer.updateRememberedValue(onChannel);
        }
        boolean backChanged = composer.changedInstance(onBack);
        Object back = composer.rememberedValue();
        if (backChanged || back == empty) {
            back = (ab1) onBack::invoke;
            composer.updateRememberedValue(back);
        }
        // The preview shows the channel in focus.
        PainterSource previewSource = null;
        for (Object entry : model.getChannels()) {
            CatalogItem channel = (CatalogItem) entry;
            if (channel.itemKey.equals(paging.getPage().getKey())) {
                previewSource = new PainterSource(channel.logo, channel.name);
                break;
            }
        }
        Object guideSlot = composer.rememberedValue();
        if (guideSlot == empty) {
            guideSlot = or3.G(paging);
            composer.updateRememberedValue(guideSlot);
        }
        cx2 guideValue = (cx2) guideSlot;
        if (guideValue.getValue() != paging) {
            guideValue.setValue(paging);
        }
        // A channel chosen in the feed (DispatchLambda 18) plays full screen, zapping through the
        // feed's channels; closing the player brings the panels back.
        GuideSnapshot playing = (GuideSnapshot) RuntimeHelpers.observeFlow(feed.getStateFlow(), composer, 0).getValue();
        if (playing.fullScreen != null) {
            composer.startReplaceGroup(878998155);
            fullScreenPlayer(playing.fullScreen, live.getRepository().store.catalogClient, () -> {
                StateCell state = GuideFeedKt.getState(feed);
                state.setValue(((GuideSnapshot) state.getValue()).withFullScreen(null));
                return Unit.INSTANCE;
            }, composer);
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(878998156);
            AdaptivePanelsLayout layout = new AdaptivePanelsLayout(model, TABS_COLORS, tabsFocus, (ab1) back, (cb1) held[2], guideValue,
                    CHANNELS_COLORS, (k71) held[7], (cb1) onChannel, (cb1) held[3], (cb1) held[4], (ab1) held[5], (ValueHolder) refusal,
                    (zb3) held[6], previewSource, (cb1) held[8]);
            hu.box(ModifierFactory.FILL_MAX_SIZE, layout, composer, 0);
            composer.endGroup(false);
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (c, i) -> {
                LiveScreen(viewModel, screenState, onBack, openActivation, (UiComposer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    // A screen's full-screen player (vod_player's, the live screen's, the favourites'): the item
    // plays, its channels and guide read from the catalogue; onClose when the player closes.
    static void fullScreenPlayer(PlaybackSnapshot channel, Database2 catalog, ab1 onClose, UiComposer composer) {
        Object items = composer.rememberedValue();
        if (items == ComposerEmpty.INSTANCE) {
            items = new TrackHelperAdapter(catalog);
            composer.updateRememberedValue(items);
        }
        PlayerControlsKt.PlayerContent(channel, catalog, catalog, (TrackHelperAdapter) items, onClose, null, null, composer, 0, 96);
    }

    // The live screen's panels: the tabs on the surface colour, the channels on the background.
    private static final ColorSet TABS_COLORS = new ColorSet(AppColors.SURFACE, AppColors.BODY);
    private static final ColorSet CHANNELS_COLORS = new ColorSet(AppColors.BACKGROUND, AppColors.BODY);
}
