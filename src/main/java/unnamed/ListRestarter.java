/*
 * ShowFilteredList's restart block (kind 3, the only one built): the runtime calls it to compose
 * the picker dialog again with the same inputs.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListRestarter implements Function2 {
    private final List list;
    private final Long selectedId;
    private final Function1 onSelect;
    private final Function0 onDismiss;
    private final int changed;

    public ListRestarter(List list, Long selectedId, Function1 onSelect, Function0 onDismiss, int changed, byte kind) {
        this.list = list;
        this.selectedId = selectedId;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        CommonUtilsKt.ShowFilteredList(list, selectedId, onSelect, onDismiss, (UiComposer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
