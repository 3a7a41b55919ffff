/*
 * The error page: what went wrong and a retry button (focused, so OK retries at once).
 * Renderer stand-in nodes: a centred column with the message and the button.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import biz.smartview.tv.R;

import kotlin.jvm.functions.Function0;

public final class ErrorViews {
    private ErrorViews() {
    }

    public static void RenderError(String message, Function0 onRetry, UiComposer composer, int changed) {
        NodeFactory.open(composer, ColumnLayout.measurePolicy(new SpacedBy(12.0F, new SpacingAlignment()), LayoutConstants.CENTER_HORIZONTALLY, composer, 0), ModifierFactory.FILL_MAX_SIZE);
        TextComposables.Text(message, null, AppColors.ERROR, 0L, null, null, 0L, null, 0L, 0, true, 0, 0, null, null, composer, 0, 0, 0);
        ActionButtonKt.ActionButton(0, 0, onRetry, composer, Modifier.Companion, StringResources.stringResource(R.string.action_retry, composer), true, false);
        composer.endNode();
    }
}
