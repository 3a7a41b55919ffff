/*
 * The restart block of LazyItemsProvider.renderItem (kind 3, the only one the copies make):
 * composes the same item again with the caller's changed flags.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RenderItemLambda implements Function2 {
    public final LazyItemsProvider provider;
    public final int index;
    public final Object key;
    public final int changed;
    public final byte kind;

    public RenderItemLambda(LazyItemsProvider provider, int index, Object key, int changed, byte kind) {
        this.provider = provider;
        this.index = index;
        this.key = key;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        if (kind != 3) {
            throw new IllegalStateException("no restart block of kind " + kind);
        }
        provider.renderItem(index, key, (UiComposer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
