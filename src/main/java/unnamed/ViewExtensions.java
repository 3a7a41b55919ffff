/*
 * Layout helpers ContentLambda calls: withPlacementCallback chains compose-ui's onGloballyPositioned
 * (the callback gets the layout coordinates once placed); entryRow (case 3) is a focusable row,
 * the focus requester on it, with its label and then each entry of the map as "key: value".
 */
package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class ViewExtensions {
    private ViewExtensions() {
    }

    public static Modifier withPlacementCallback(androidx.compose.ui.Modifier modifier, Function1 callback) {
        return Modifier.of(OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, (Function1<? super LayoutCoordinates, kotlin.Unit>) callback));
    }

    public static void entryRow(String label, FocusRequester focusRequester, Map map, UiComposer composer, int changed) {
        NodeFactory.open(composer, RowLayout.measurePolicy(null, null, composer, 0),
                PlayerUiHelpers.chainModifier(androidx.compose.ui.Modifier.Companion, focusRequester).then(new ModifierElement("focusable", true)));
        TextComposables.Text(label, null, AppColors.WHITE, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, null, composer, 0, 0, 0);
        for (Object entry : map.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            TextComposables.Text(e.getKey() + ": " + e.getValue(), null, AppColors.BODY, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, null,
                    composer, 0, 0, 0);
        }
        composer.endNode();
    }
}
