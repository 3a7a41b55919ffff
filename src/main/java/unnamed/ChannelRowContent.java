/*
 * The buttons of the player's message card (PlayerControls.ChannelHeader's row): retry (focused
 * when the card shows), the next channel when zapping is possible (active), and close.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import biz.smartview.tv.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Renders the card's buttons as a composable row body in a fixed order: retry, an optional
 * next-channel button, then close. The three callbacks are only handed to the buttons, never
 * called here, and the focus requester goes to the retry button alone.
 */
public final class ChannelRowContent implements Function3 {
    public final Function0 onRetry;
    public final ChannelInfo channelInfo;
    public final FocusHandle focusRequester;
    public final boolean active;
    public final Function0 onNextChannel;
    public final Function0 onClose;

    public ChannelRowContent(Function0 onRetry, ChannelInfo channelInfo, FocusHandle focusRequester, boolean active, Function0 onNextChannel, Function0 onClose) {
        this.onRetry = onRetry;
        this.channelInfo = channelInfo;
        this.focusRequester = focusRequester;
        this.active = active;
        this.onNextChannel = onNextChannel;
        this.onClose = onClose;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        UiComposer composer = (UiComposer) composerArg;
        PlayerControls.SelectableItem(StringResources.stringResource(R.string.action_retry, composer), onRetry,
                PlayerUiHelpers.chainModifier(Modifier.Companion, focusRequester), false, composer, 0, 8);
        // Both branches open a replace group under a different key, so flipping active swaps that
        // group as a whole and the close button after it keeps its own slots.
        if (active) {
            composer.startReplaceGroup(1702151310);
            PlayerControls.SelectableItem("\u23ED", onNextChannel, null, false, composer, 0, 12);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1702151311);
            composer.endReplaceGroup();
        }
        PlayerControls.SelectableItem(StringResources.stringResource(R.string.action_close, composer), onClose, null, false, composer, 0, 12);
        return Unit.INSTANCE;
    }
}
