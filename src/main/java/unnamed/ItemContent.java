/*
 * The content of one lazy-layout item: the provider composes the item at index under key.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemContent implements Function2 {
    private final int index;
    private final LazyLayoutItemProvider provider;
    private final Object key;

    public ItemContent(int index, LazyLayoutItemProvider provider, Object key) {
        this.index = index;
        this.provider = provider;
        this.key = key;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // Bits 0–1 equal to 2 mean the inputs are known unchanged, so the runtime may skip; bit 0
        // goes in as the flags. When shouldExecute is false, skipToGroupEnd keeps the composition
        // from the last run.
        if (c.shouldExecute((((Integer) changed) & 3) != 2, ((Integer) changed) & 1)) {
            // Changed flags of 0 are passed, so the provider decides for itself whether its own
            // inputs changed.
            provider.Item(index, key, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
