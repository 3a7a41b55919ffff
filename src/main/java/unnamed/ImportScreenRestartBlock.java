/*
 * Re-runs ImportBannerKt.ImportScreen with its arguments when its restart scope is invalidated.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sn.webntic.sunuplayer.ui.home.ImportState;

/**
 * Restart block for ImportScreen: it stores the screen's state, the playlist name and the three
 * callbacks so the runtime can recompose the screen again.
 */
public final class ImportScreenRestartBlock implements Function2 {
    public final ImportState state;
    public final String playlistName;
    public final Callback onCancel;
    public final Callback onRetry;
    public final Callback onClose;
    public final int changed;
    /**
     * Stored but never read by invoke: every tag leads to the identical ImportScreen call.
     */
    public final byte tag;

    public ImportScreenRestartBlock(ImportState state, String playlistName, Callback onCancel, Callback onRetry, Callback onClose,
            int changed, byte tag) {
        this.state = state;
        this.playlistName = playlistName;
        this.onCancel = onCancel;
        this.onRetry = onRetry;
        this.onClose = onClose;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // ImportScreen takes no defaults mask. changed | 1 sets bit 0 so the low two bits cannot
        // equal 2 (for example 2 | 1 = 3), and the screen is recomposed instead of skipped.
        ImportBannerKt.ImportScreen(state, playlistName, onCancel, onRetry, onClose, (UiComposer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
