/*
 * A list of choices (ContentLambda case 12): one button per entry, its text, the selected index
 * marked; a click hands the entry's index to onSelect.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectionLists {
    private SelectionLists() {
    }

    public static void selectionList(List items, Integer selected, Function1 onSelect, UiComposer composer, int changed) {
        NodeFactory.open(composer, ColumnLayout.measurePolicy(null, null, composer, 0), androidx.compose.ui.Modifier.Companion);
        for (int i = 0; i < items.size(); i++) {
            int index = i;
            composer.startMovableGroup(0x5e1ec7, index);
            ActionButtonKt.ActionButton(0, 20, () -> {
                onSelect.invoke(index);
                return Unit.INSTANCE;
            }, composer, null, String.valueOf(items.get(i)), selected != null && selected == index, false);
            composer.endMovableGroup();
        }
        composer.endNode();
    }
}
