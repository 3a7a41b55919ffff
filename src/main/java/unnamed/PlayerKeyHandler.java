/*
 * Decides what a remote or keyboard key does on the player screen and reports whether it was
 * consumed. A key is acted on only when the play-pause and overlay states are null and neither the
 * controls nor the channel list is shown. By key code, it then toggles playback, opens the channel
 * list, shows the controls, seeks by 10000 either way, or, when isTvMode is set, moves the channel
 * selection. Unhandled keys and all other events return false so other handlers can receive them.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.view.KeyEvent;

import androidx.media3.exoplayer.ExoPlayer;

/**
 * Handles remote-control key presses on the player screen.
 */
public final class PlayerKeyHandler implements cb1 {

    /**
     * In TV mode, enter opens the channel list while the controls snapshot is visible, and the up,
     * down and channel keys move the selection instead of showing controls.
     */
    public final boolean isTvMode;
    public final MutableStateValue playPauseState;
    public final MutableStateValue overlayState;
    /**
     * Boolean state. While it is true every key is ignored, and several keys set it to true to
     * show the controls.
     */
    public final MutableStateValue controlsVisible;
    public final MutableStateValue channelListVisible;
    public final MutableStateValue playerControlsState;
    public final ExoPlayer player;
    public final PlaybackPositionSeeker sessionState;
    public final PlayerProgress scope;
    public final ax2 seekFlowA;
    public final ax2 seekFlowB;
    public final zw2 seekController;
    public final SelectionNavigator navigator;

    public PlayerKeyHandler(boolean isTvMode, MutableStateValue playPauseState, MutableStateValue overlayState, MutableStateValue controlsVisible, MutableStateValue channelListVisible, MutableStateValue playerControlsState, ExoPlayer player, PlaybackPositionSeeker sessionState, PlayerProgress scope, ax2 seekFlowA, ax2 seekFlowB, zw2 seekController, SelectionNavigator navigator) {
        this.isTvMode = isTvMode;
        this.playPauseState = playPauseState;
        this.overlayState = overlayState;
        this.controlsVisible = controlsVisible;
        this.channelListVisible = channelListVisible;
        this.playerControlsState = playerControlsState;
        this.player = player;
        this.sessionState = sessionState;
        this.scope = scope;
        this.seekFlowA = seekFlowA;
        this.seekFlowB = seekFlowB;
        this.seekController = seekController;
        this.navigator = navigator;
    }

    // The key handler as the screen's modifier takes it (a cb1).
    @Override
    public Object a(Object keyEvent) {
        return invoke(keyEvent);
    }

    @Override
    public final Object invoke(Object keyEvent) {
        KeyEvent event = ((KeyEventWrapper) keyEvent).event;
        // Dereferences the event so a null one fails here rather than in the branches below.
        event.getClass();

        int action = SharedBase.getAction(event);

        // Only key-down events are handled, and only while no overlay, controls or channel list is shown.
        if (action == 2) {
            int keyCode = event.getKeyCode();
            if ((PlayPauseOverlay) this.playPauseState.getValue() == null
                    && (OverlayPayload) this.overlayState.getValue() == null) {
                km2 controls = (km2) this.controlsVisible;
                if (!((Boolean) controls.getValue())) {
                    MutableStateValue channelList = this.channelListVisible;
                    if (!((Boolean) channelList.getValue())) {
                        ExoPlayer player = this.player;
                        boolean isTvMode = this.isTvMode;
                        ReadOnlyState playerControls = this.playerControlsState;

                        switch (keyCode) {
                            case KeyEvent.KEYCODE_SPACE:
                                PlayerControlsKt.togglePlayPause(player);
                                return true;

                            case KeyEvent.KEYCODE_ENTER:
                            case KeyEvent.KEYCODE_NUMPAD_ENTER:
                            case KeyEvent.KEYCODE_DPAD_CENTER: {
                                PlayerAction playerAction;
                                // Enter and the D-pad centre open the channel list only in TV mode
                                // while the playerControlsState snapshot is visible; otherwise
                                // they toggle playback.
                                if (((PlaybackSnapshot) playerControls.getValue()).visible && isTvMode) {
                                    playerAction = PlayerAction.ChannelList;
                                } else {
                                    playerAction = PlayerAction.TogglePlay;
                                }

                                // The chosen action is dispatched by ordinal: 0 toggles playback,
                                // 1 sets the channel list state to true, and any other ordinal
                                // goes to MediaFactory.failUnknown.
                                int ordinal = playerAction.ordinal();
                                if (ordinal != 0) {
                                    if (ordinal != 1) {
                                        MediaFactory.failUnknown(playerAction);
                                        throw null;
                                    }
                                    channelList.setValue(true);
                                } else {
                                    PlayerControlsKt.togglePlayPause(player);
                                }

                                return true;
                            }

                            case KeyEvent.KEYCODE_MENU:
                            case KeyEvent.KEYCODE_INFO:
                                controls.setValue(true);
                                return true;

                            // Rewind and fast-forward always seek, by -10000 and 10000, through
                            // seekByTap with the shared seek flows and controls state. The
                            // controls snapshot does not affect them.
                            case KeyEvent.KEYCODE_MEDIA_REWIND:
                                PlayerControlsKt.seekByTap(
                                        this.sessionState,
                                        this.scope,
                                        this.seekFlowA,
                                        this.seekFlowB,
                                        controls,
                                        this.seekController,
                                        -10000L);
                                return true;

                            case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
                                PlayerControlsKt.seekByTap(
                                        this.sessionState,
                                        this.scope,
                                        this.seekFlowA,
                                        this.seekFlowB,
                                        controls,
                                        this.seekController,
                                        10000L);
                                return true;

                            case KeyEvent.KEYCODE_DPAD_UP:
                                if (isTvMode) {
                                    // Up moves the selection by -1 while channel up moves it by 1,
                                    // so the two keys walk the list in opposite directions; down
                                    // and channel down mirror this.
                                    navigator.moveSelection(-1);
                                } else {
                                    controls.setValue(true);
                                }
                                return true;

                            case KeyEvent.KEYCODE_DPAD_DOWN:
                                if (isTvMode) {
                                    navigator.moveSelection(1);
                                } else if (!((PlaybackSnapshot) playerControls.getValue()).visible) {
                                    controls.setValue(true);
                                }
                                return true;

                            case KeyEvent.KEYCODE_DPAD_LEFT:
                            case KeyEvent.KEYCODE_DPAD_RIGHT: {
                                // With the snapshot visible, left and right just show the
                                // controls. Otherwise left seeks by -10000 and right by 10000.
                                if (((PlaybackSnapshot) playerControls.getValue()).visible) {
                                    controls.setValue(true);
                                } else {
                                    PlayerControlsKt.seekByTap(
                                            this.sessionState,
                                            this.scope,
                                            this.seekFlowA,
                                            this.seekFlowB,
                                            controls,
                                            this.seekController,
                                            keyCode == KeyEvent.KEYCODE_DPAD_LEFT ? -10000L : 10000L);
                                }
                                return true;
                            }

                            // Outside TV mode the channel keys do nothing but are still consumed.
                            case KeyEvent.KEYCODE_CHANNEL_UP:
                                if (isTvMode) {
                                    navigator.moveSelection(1);
                                }
                                return true;

                            case KeyEvent.KEYCODE_CHANNEL_DOWN:
                                if (isTvMode) {
                                    navigator.moveSelection(-1);
                                }
                                return true;

                            default:
                                return false;
                        }
                    }
                }
            }
        }

        return false;
    }
}
