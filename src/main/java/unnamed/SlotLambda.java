/*
 * The content of one lazy grid item (kind 0, the only one the copies make): finds the item's
 * interval in the provider's content and composes the interval's item lambda for the index within
 * the interval, in the grid's item scope.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridItemScopeImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SlotLambda implements Function2 {
    public final LazyItemsProvider provider;
    public final int index;
    public final byte kind;

    public SlotLambda(LazyItemsProvider provider, int index, byte kind) {
        this.provider = provider;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind != 0) {
            throw new IllegalStateException("no slot content of kind " + kind);
        }
        UiComposer c = (UiComposer) composer;
        int flags = (Integer) changed;
        if (c.shouldExecute(flags & 1, (flags & 3) != 2)) {
            provider.slots.withInterval(index, (localIndex, interval) ->
                    ((KeyedPair) interval).policy.invoke(LazyGridItemScopeImpl.INSTANCE, localIndex, c, 0));
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
