/*
 * The playlist picker's list (ContentLambda case 7, kind 5): one button per entry, its name, the
 * chosen one (selectedId) marked; the entry focused first (focusId, the chosen one when it is in
 * the list, else the first) carries the focus requester; a click hands the entry's id to onSelect.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListContentLambda implements Function1 {
    public final List items;
    public final Long selectedId;
    public final Long focusId;
    public final FocusRequester focusRequester;
    public final Function1 onSelect;
    public final byte kind;

    public ListContentLambda(List items, Long selectedId, Long focusId, FocusRequester focusRequester, Function1 onSelect, byte kind) {
        this.items = items;
        this.selectedId = selectedId;
        this.focusId = focusId;
        this.focusRequester = focusRequester;
        this.onSelect = onSelect;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        ((LazyListScope) scope).items(items.size(), index -> ((PickerItem) items.get((Integer) index)).id, null,
                (itemScope, index, composer, changed) -> {
                    PickerItem item = (PickerItem) items.get((Integer) index);
                    Modifier modifier = focusId != null && focusId == item.id
                            ? PlayerUiHelpers.chainModifier(Modifier.Companion, focusRequester) : Modifier.Companion;
                    ActionButtonKt.ActionButton(0, 16, () -> onSelect.invoke(item.id), (UiComposer) composer, modifier, item.name,
                            selectedId != null && selectedId == item.id, false);
                    return Unit.INSTANCE;
                });
        return Unit.INSTANCE;
    }
}
