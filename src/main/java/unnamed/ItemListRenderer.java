/*
 * Renders one row of an indexed lazy list as a card. Mode 0 reads CatalogItem entries and any
 * other mode reads MovieFeedItem entries. Each call first uses the change mask to decide whether
 * the row may be skipped. Otherwise it builds a prefixed string id from the item key, caches click
 * and long-press handlers in the composer's remembered slots, and passes them with sizes from
 * titleState to CollectionUtils.renderCard. A row whose id equals selectionState's current value
 * also gets the sizes modifier chain.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import java.util.List;

public final class ItemListRenderer implements Function4 {
    /**
     * Must agree with the element type held in items, or the cast on each fetched item fails.
     */
    public final byte mode;
    public final List items;
    public final CardMetrics titleState;
    public final MutableStateCell scrollState;
    public final Function1 onItemClick;
    public final BiCallback onItemLongClick;
    public final Function1 headerContent;
    public final BaseTrackSelection sizes;
    public final MutableStateCell selectionState;

    public ItemListRenderer(List list, CardMetrics param, MutableStateCell param2, Function1 param3, BiCallback param4, Function1 param5, BaseTrackSelection param6, MutableStateCell param7, byte param8) {
        this.mode = param8;
        this.items = list;
        this.titleState = param;
        this.scrollState = param2;
        this.onItemClick = param3;
        this.onItemLongClick = param4;
        this.headerContent = param5;
        this.sizes = param6;
        this.selectionState = param7;
    }

    @Override
    public final Object invoke(Object param1, Object param2, Object param3, Object param4) {
        Unit u = Unit.INSTANCE;

        switch (this.mode) {
            case 0: {
                LazyItemScope $this$itemsIndexed = (LazyItemScope) param1;
                int index = ((Number) param2).intValue();
                UiComposer $composer = (UiComposer) param3;
                int $changed = ((Number) param4).intValue();
                int localChanged = $changed;
                // Bits 1-2 of the mask describe the item scope. When the caller left them 0, they
                // become 4 if the composer reports a change and 2 if not.
                if ((localChanged & 6) == 0) {
                    int tmp = $composer.changed($this$itemsIndexed) ? 4 : 2;
                    localChanged |= tmp;
                }
                // Bits 4-5 do the same for the index, using 32 and 16. Reading $changed here is
                // equivalent because the previous step leaves these bits alone.
                if (($changed & 0x30) == 0) {
                    int tmp2 = $composer.changed(index) ? 32 : 16;
                    localChanged |= tmp2;
                }
                // The second argument is false only when the masked bits equal 146. Scope
                // unchanged (2), index unchanged (16) and caller bit 128 give 146, so the row may
                // skip. A changed index gives 162, which masks to 130 and forces the row to
                // recompose.
                if ($composer.shouldExecute(localChanged & 1, (localChanged & 0x93) != 146)) {
                    CatalogItem item = (CatalogItem) this.items.get(index);
                    $composer.startReplaceGroup(1140156227);
                    // The prefix keeps ids from this branch apart from the "m:" ids of the other
                    // branch, so key 7 becomes "s:7" and never matches a selected "m:7" row.
                    String id = StringHelpers.concat("s:", item.itemKey);
                    String title = item.name;
                    float size = this.titleState.size;
                    // Half again the base size, so 120 gives 180.
                    float outerSize = size * 1.5f;
                    // The non-short-circuit | evaluates every changed check. The click handler is
                    // rebuilt if any input differs, or on first composition, when the slot still
                    // holds the empty sentinel.
                    boolean invalidate = $composer.changed(this.scrollState) | $composer.changed(id) | $composer.changed(this.onItemClick) | $composer.changedInstance(item);
                    Object value = $composer.rememberedValue();
                    Object onClick;
                    if (invalidate || value == ComposerEmpty.INSTANCE) {
                        value = new ItemActionHandler(id, this.onItemClick, item, this.scrollState, (byte) 1);
                        $composer.updateRememberedValue(value);
                    }
                    onClick = value;
                    Function0 actionValue2 = (Function0) onClick;
                    // This read takes the slot after the click handler's, so the two cache blocks
                    // must keep their order.
                    boolean local2 = $composer.changed(this.onItemLongClick) | $composer.changed(id) | $composer.changed(this.headerContent) | $composer.changedInstance(item);
                    value = $composer.rememberedValue();
                    if (local2 || value == ComposerEmpty.INSTANCE) {
                        value = new ItemActionHandler(this.onItemLongClick, id, this.headerContent, item);
                        $composer.updateRememberedValue(value);
                    }
                    Object actionValue1 = value;
                    // Only the selected row gets sizes chained onto the default modifier.
                    Modifier outerModifier = id.equals((String) this.selectionState.getValue()) ? PlayerUiHelpers.chainModifier(Modifier.Companion, this.sizes) : Modifier.Companion;
                    CollectionUtils.renderCard(title, size, outerSize, actionValue2, (Function0) actionValue1, outerModifier, null, null, ComposableLambdas.rememberComposableLambda(715363504, new ItemContentLambda(item, this.titleState, (byte) 1), $composer), $composer, 100663296, 192);
                    $composer.endGroup(false);
                } else {
                    // When nothing relevant changed, the composer jumps past this row's group
                    // without rebuilding it.
                    $composer.skipToGroupEnd();
                }

                return u;
            }
            // Mirrors case 0 except for the "m:" prefix, the group and lambda keys, the handler
            // variant bytes and the long-press handler class.
            default: {
                LazyItemScope $this$itemsIndexed = (LazyItemScope) param1;
                int index = ((Number) param2).intValue();
                UiComposer $composer = (UiComposer) param3;
                int $changed = ((Number) param4).intValue();
                int localChanged = $changed;
                if ((localChanged & 6) == 0) {
                    int tmp = $composer.changed($this$itemsIndexed) ? 4 : 2;
                    localChanged |= tmp;
                }
                if (($changed & 0x30) == 0) {
                    int tmp2 = $composer.changed(index) ? 32 : 16;
                    localChanged |= tmp2;
                }
                if ($composer.shouldExecute(localChanged & 1, (localChanged & 0x93) != 146)) {
                    MovieFeedItem item = (MovieFeedItem) this.items.get(index);
                    $composer.startReplaceGroup(-2057026296);
                    String id = StringHelpers.concat("m:", item.itemKey);
                    String title = item.name;
                    float size = this.titleState.size;
                    float outerSize = size * 1.5f;
                    boolean invalidate = $composer.changed(this.scrollState) | $composer.changed(id) | $composer.changed(this.onItemClick) | $composer.changedInstance(item);
                    Object value = $composer.rememberedValue();
                    Object onClick;
                    if (invalidate || value == ComposerEmpty.INSTANCE) {
                        value = new ItemActionHandler(id, this.onItemClick, item, this.scrollState, (byte) 0);
                        $composer.updateRememberedValue(value);
                    }
                    onClick = value;
                    Function0 actionValue2 = (Function0) onClick;
                    boolean local2 = $composer.changed(this.onItemLongClick) | $composer.changed(id) | $composer.changed(this.headerContent) | $composer.changedInstance(item);
                    value = $composer.rememberedValue();
                    if (local2 || value == ComposerEmpty.INSTANCE) {
                        value = new ItemLongPressHandler(this.onItemLongClick, id, this.headerContent, item, (byte) 1);
                        $composer.updateRememberedValue(value);
                    }
                    Object actionValue1 = value;
                    Modifier outerModifier = id.equals((String) this.selectionState.getValue()) ? PlayerUiHelpers.chainModifier(Modifier.Companion, this.sizes) : Modifier.Companion;
                    CollectionUtils.renderCard(title, size, outerSize, actionValue2, (Function0) actionValue1, outerModifier, null, null, ComposableLambdas.rememberComposableLambda(251087296, new ItemContentLambda(item, this.titleState, (byte) 0), $composer), $composer, 100663296, 192);
                    $composer.endGroup(false);
                } else {
                    $composer.skipToGroupEnd();
                }

                return u;
            }
        }
    }
}
