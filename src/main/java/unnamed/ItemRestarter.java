/*
 * RenderContent's restart block: the runtime calls it to compose the item again with the same
 * inputs.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemRestarter implements Function2 {
    private final LazyLayoutItemProvider provider;
    private final Object stateHolder;
    private final int index;
    private final Object key;
    /**
     * The changed flags of the call being restarted, kept so the restart can pass them again.
     */
    private final int changed;

    public ItemRestarter(LazyLayoutItemProvider provider, Object stateHolder, int index, Object key, int changed) {
        this.provider = provider;
        this.stateHolder = stateHolder;
        this.index = index;
        this.key = key;
        this.changed = changed;
    }

    /**
     * The runtime's own changed argument is ignored; the stored flags from the first call are used
     * instead.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        // Setting bit 0 marks the call as a forced recomposition, and updateChangedFlags adapts
        // the stored flags for a restart; stored flags of 0 become 1 before that step.
        CommonUtilsKt.RenderContent(provider, stateHolder, index, key, (UiComposer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
