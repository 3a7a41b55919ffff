/*
 * Exposes slot data as an ItemsProvider for lazy rendering. The item count and keys come from
 * slots, while items come from the itemCount table with a fallback to slots. Each item is rendered
 * through DelayScheduler inside a restartable composer group. Equality and hashing depend only on
 * slots.
 */
package unnamed;

public final class LazyItemsProvider implements ItemsProvider {
    public final ModifierSet itemsSource;
    public final SlotProvider slots;
    public final SlotTable itemCount;

    public LazyItemsProvider(ModifierSet param, SlotProvider param2, SlotTable param3) {
        this.itemsSource = param;
        this.slots = param2;
        this.itemCount = param3;
    }

    @Override
    public final int getItemCount() {
        return this.slots.getSlotTable().count;
    }

    @Override
    public final Object getItem(int param) {
        // The values array is treated as a window starting at groupStart. With groupStart 10 and
        // five values, index 12 reads values[2]. Index 9 or 15 falls outside the window, and so
        // does a stored null, and both cases go to getFallbackItem.
        SlotTable $this$getOrNull$iv = this.itemCount;
        Object[] $this$getOrNull$iv2 = (Object[]) $this$getOrNull$iv.values;
        int index$iv = param - $this$getOrNull$iv.groupStart;
        Object $this$getOrNull$iv4 = null;
        if (index$iv >= 0 && index$iv < $this$getOrNull$iv2.length) {
            $this$getOrNull$iv4 = $this$getOrNull$iv2[index$iv];
        }
        return $this$getOrNull$iv4 == null ? this.slots.getFallbackItem(param) : $this$getOrNull$iv4;
    }

    @Override
    public final Object getItemKey(int param) {
        return this.slots.getKeyAt(param);
    }

    @Override
    public final int indexOfItem(Object param) {
        return this.itemCount.indexOf(param);
    }

    @Override
    public final void renderItem(int index, Object param2, UiComposer $composer, int $changed) {
        $composer.startRestartGroup(1493551140);
        // Index bits are 4/2, item bits 32/16 and this provider's bits 256/128, all OR'd with the
        // caller's mask.
        int $changed1 = ($composer.changed(index) ? 4 : 2) | $changed | ($composer.changedInstance(param2) ? 32 : 16) | ($composer.changed(this) ? 256 : 128);
        if ($composer.shouldExecute($changed1 & 1, ($changed1 & 0x93) != 146)) {
            // Shifting right by 3 and masking 14 moves the item bits 32/16 down to 4/2. Shifting
            // left by 3 and masking 112 moves the index bits 4/2 up to 32/16. The 3072 bits are
            // added as they are.
            DelayScheduler.schedule(param2, index, this.itemsSource.items, ComposableLambdas.rememberComposableLambda(726189336, new SlotLambda(this, index, (byte) 0), $composer), $composer, $changed1 >> 3 & 14 | 3072 | $changed1 << 3 & 112);
        } else {
            $composer.skipToGroupEnd();
        }

        ScopeUpdate $composer$iv$iv = $composer.endRestartGroup();
        // A non-null scope receives a block built from this provider, the index, the item and the
        // caller's original $changed.
        if ($composer$iv$iv != null) {
            $composer$iv$iv.updateBlock = new RenderItemLambda(this, index, param2, $changed, (byte) 3);
        }
    }

    @Override
    public final boolean equals(Object param) {
        // itemsSource and itemCount are ignored, which matches hashCode.
        return this == param || (param instanceof LazyItemsProvider && TypeUtil.areEqual(this.slots, ((LazyItemsProvider) param).slots));
    }

    @Override
    public final int hashCode() {
        return this.slots.hashCode();
    }
}
