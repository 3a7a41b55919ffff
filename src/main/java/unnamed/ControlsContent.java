/*
 * The player's controls card (PlayerControls.ControlsPanel's box content), at the bottom over a
 * scrim: the title (with the live badge for a live channel), the seek bar for a film or an episode
 * whose duration is known, then a row of buttons: back 10 s, play/pause, forward 10 s (the seek
 * buttons not for live), audio, subtitles, quality (only when the stream offers several) and the
 * picture scale (its current mode), then the caller's extra slot. The buttons that reopen a track
 * sheet and play/pause carry the focus requesters ControlsFocusEffect uses.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import biz.smartview.tv.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Composes the controls card from the values fixed in its final fields. It opens a column inside a
 * padded, rounded card with a scrim background, then fills it with a title row, an optional seek
 * bar and a button row, and closes the nodes in the reverse order it opened them. Each optional
 * piece sits in its own replace group, and the other branch opens an empty group with a different
 * key, so the composer tells the two cases apart.
 */
public final class ControlsContent implements Function3 {
    /**
     * Extra content composed last in the button row; null composes nothing there.
     */
    public final SlotContent slotContent;
    public final boolean live;
    /**
     * Duration and position go unchanged to the seek bar, and a duration of zero or less keeps the
     * seek bar out.
     */
    public final long duration;
    public final long position;
    public final Function1 onSeek;
    public final String title;
    public final boolean playing;
    public final Function0 onPlayPause;
    public final FocusHandle playPauseFocus;
    public final Function0 onRewind;
    public final Function0 onForward;
    public final Function0 onAudio;
    public final FocusHandle audioFocus;
    public final Function0 onSubtitles;
    public final FocusHandle subtitlesFocus;
    /**
     * The quality button needs this flag and a non-null onQuality.
     */
    public final boolean hasQualities;
    public final Function0 onQuality;
    public final FocusHandle qualityFocus;
    /**
     * Cast to Enum, its constant name becomes the label of the scale button.
     */
    public final PlaybackStatus scale;
    public final Function0 onScale;

    public ControlsContent(SlotContent slotContent, boolean live, long duration, long position, Function1 onSeek, String title, boolean playing,
            Function0 onPlayPause, FocusHandle playPauseFocus, Function0 onRewind, Function0 onForward, Function0 onAudio, FocusHandle audioFocus,
            Function0 onSubtitles, FocusHandle subtitlesFocus, boolean hasQualities, Function0 onQuality, FocusHandle qualityFocus, PlaybackStatus scale,
            Function0 onScale) {
        this.slotContent = slotContent;
        this.live = live;
        this.duration = duration;
        this.position = position;
        this.onSeek = onSeek;
        this.title = title;
        this.playing = playing;
        this.onPlayPause = onPlayPause;
        this.playPauseFocus = playPauseFocus;
        this.onRewind = onRewind;
        this.onForward = onForward;
        this.onAudio = onAudio;
        this.audioFocus = audioFocus;
        this.onSubtitles = onSubtitles;
        this.subtitlesFocus = subtitlesFocus;
        this.hasQualities = hasQualities;
        this.onQuality = onQuality;
        this.qualityFocus = qualityFocus;
        this.scale = scale;
        this.onScale = onScale;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        UiComposer composer = (UiComposer) composerArg;
        // The modifier is built from the inside out: 24 of outer padding, full width, the scrim
        // background in a 12-corner rounded shape, then symmetric inner padding of 24 and 16.
        Modifier card = PaddingUtils.symmetricPadding(ModifierFactory.background(ModifierFactory.fillMaxWidth(PaddingUtils.padding(Modifier.Companion, 24.0f),
                1.0f), ValueHolder.SCRIM, CornerShapes.cornerShape(12.0f)), 24.0f, 16.0f);
        // The column spaces its children 12 apart and stays open until the last endNode, after the
        // button row.
        NodeFactory.open(composer, ColumnLayout.measurePolicy(new SpacedBy(12.0f, new SpacingAlignment()), LayoutConstants.START, composer, 6), card);
        NodeFactory.open(composer, RowLayout.measurePolicy(new SpacedBy(12.0f, new SpacingAlignment()), LayoutConstants.CENTER_VERTICALLY, composer, 54),
                Modifier.Companion);
        TextComposables.Text(title, null, AppColors.TITLE, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null,
                ((ThemeTextStyles) composer.consume(Locals.TEXT_STYLES)).title, composer, 0, 0, 0);
        // One group opens and closes on either branch, each with its own key, so the slot table
        // keeps a stable shape when live changes.
        if (live) {
            composer.startReplaceGroup(-2041622101);
            PlayerControls.LiveLabel(0, composer);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-2041622102);
            composer.endReplaceGroup();
        }
        // Closes the title row, so the seek bar becomes a child of the column rather than of the
        // row.
        composer.endNode();
        // For example, a live channel with a known duration gets no seek bar, and a film whose
        // duration is 0 gets none either.
        boolean seekable = !live && duration > 0L;
        if (seekable) {
            composer.startReplaceGroup(-2041622103);
            PlayerControls.SeekBar(position, duration, onSeek, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-2041622104);
            composer.endReplaceGroup();
        }
        NodeFactory.open(composer, RowLayout.measurePolicy(new SpacedBy(12.0f, new SpacingAlignment()), LayoutConstants.CENTER_VERTICALLY, composer, 54),
                Modifier.Companion);
        // Rewind and forward are left out for live, so a live row starts with play/pause.
        if (!live) {
            composer.startReplaceGroup(-2041622105);
            PlayerControls.SelectableItem("\u23EA 10 s", onRewind, null, false, composer, 0, 12);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-2041622106);
            composer.endReplaceGroup();
        }
        // The label follows playing: the pause symbol while playing, the play symbol otherwise.
        // The chained focus handle lets focus be requested on this button.
        PlayerControls.SelectableItem(playing ? "\u23F8" : "\u25B6", onPlayPause, PlayerUiHelpers.chainModifier(Modifier.Companion, playPauseFocus), false,
                composer, 0, 8);
        if (!live) {
            composer.startReplaceGroup(-2041622107);
            PlayerControls.SelectableItem("10 s \u23E9", onForward, null, false, composer, 0, 12);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-2041622108);
            composer.endReplaceGroup();
        }
        // Audio and subtitles always show, and their focus handles are chained so focus can be
        // requested on them.
        PlayerControls.SelectableItem(StringResources.stringResource(R.string.player_audio, composer), onAudio,
                PlayerUiHelpers.chainModifier(Modifier.Companion, audioFocus), false, composer, 0, 8);
        PlayerControls.SelectableItem(StringResources.stringResource(R.string.player_subtitles, composer), onSubtitles,
                PlayerUiHelpers.chainModifier(Modifier.Companion, subtitlesFocus), false, composer, 0, 8);
        // For example, if hasQualities is true and onQuality is null, no quality button shows.
        if (hasQualities && onQuality != null) {
            composer.startReplaceGroup(-2041622109);
            PlayerControls.SelectableItem(StringResources.stringResource(R.string.player_quality, composer), onQuality,
                    PlayerUiHelpers.chainModifier(Modifier.Companion, qualityFocus), false, composer, 0, 8);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-2041622110);
            composer.endReplaceGroup();
        }
        // Always shown, with no focus handle.
        PlayerControls.SelectableItem(((Enum) scale).name(), onScale, null, false, composer, 0, 12);
        // The slot is invoked with the composer and 0 as its change flags.
        if (slotContent != null) {
            composer.startReplaceGroup(-2041622111);
            slotContent.invoke(composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-2041622112);
            composer.endReplaceGroup();
        }
        // The two endNode calls close the button row and then the column, matching the two opens
        // still pending.
        composer.endNode();
        composer.endNode();
        return Unit.INSTANCE;
    }
}
