/*
 * The current value of a composition local at a modifier node (compose-ui's currentValueOf).
 * RenderContent: a page's loaded data in a column, a line per element of a list, else its text.
 * delay: kotlinx's delay as the step of a hand-written suspend frame (COROUTINE_SUSPENDED until
 * the time has passed).
 * toFlow: a state flow's read-only view (asStateFlow).
 */
package unnamed;

import java.util.List;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

public final class DelayHelper {
    private DelayHelper() {
    }

    public static Object currentValueOf(CompositionLocalConsumerModifierNode node, CompositionLocal local) {
        return CompositionLocalConsumerModifierNodeKt.currentValueOf(node, local);
    }

    /** A read-only view of a state flow (kotlinx's asStateFlow): the guide feed's stateFlow. */
    public static zb3 toFlow(kotlinx.coroutines.flow.StateFlow flow) {
        return new zb3(flow);
    }

    public static Object delay(long timeMillis, Continuation continuation) {
        return DelayKt.delay(timeMillis, continuation);
    }

    public static void RenderContent(Object data, ErrorState owner, UiComposer composer, int changed) {
        NodeFactory.open(composer, ColumnLayout.measurePolicy(null, LayoutConstants.START, composer, 0), ModifierFactory.FILL_MAX_SIZE);
        if (data instanceof List) {
            for (Object line : (List) data) {
                TextComposables.Text(String.valueOf(line), null, AppColors.BODY, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, null, composer, 0, 0, 0);
            }
        } else {
            TextComposables.Text(String.valueOf(data), null, AppColors.BODY, 0L, null, null, 0L, null, 0L, 0, true, 0, 0, null, null, composer, 0, 0, 0);
        }
        composer.endNode();
    }
}
