/*
 * Renders one series entry of a lazy list. invoke receives the row bundle, its index, the composer
 * and the changed flags, then looks the CatalogItem up by index and draws a progress card. The
 * select and detail lambdas are remembered in the composer and rebuilt only when their inputs
 * change. The card gets the focus modifier only when its key matches the selected key.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class SeriesItemContent implements QuadFunction {
    public final List items;
    public final FloatCell sizeCell;
    public final Function1 onSelect;
    public final Function2 onOpen;
    public final Function1 onAction;
    public final FocusTarget focusTarget;
    public final ValueHolder selectedKey;

    public SeriesItemContent(List list, FloatCell fontSize, Function1 itemId, Function2 onClick, Function1 colors, FocusTarget subtitle, ValueHolder selectedSubtitle) {
        this.items = list;
        this.sizeCell = fontSize;
        this.onSelect = itemId;
        this.onOpen = onClick;
        this.onAction = colors;
        this.focusTarget = subtitle;
        this.selectedKey = selectedSubtitle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {

        int i;
        MediaBundle sz1 = (MediaBundle) obj;
        int i1 = ((Number) obj2).intValue();
        UiComposer jc = (UiComposer) obj3;
        int i2 = ((Number) obj4).intValue();
        // Compute the changed flags for the item and its index.
        if ((i2 & 6) == 0) {
            // Sets 4 when jc.f reports the bundle and 2 otherwise; the index check below uses 32
            // and 16 the same way.
            i = i2 | (jc.changed(sz1) ? 4 : 2);
        } else {
            int i4 = i2;
            i = i4;
        }
        if ((i2 & 0x30) == 0) {
            i |= jc.changed(i1) ? 32 : 16;
        }
        // When (i & 0x93) equals 0x92 the second argument is false; if jc.O then rejects the call,
        // the else branch calls jc.R instead of drawing.
        if (jc.shouldExecute(i & 1, (i & 0x93) != 0x92)) {
            CatalogItem sz = (CatalogItem) this.items.get(i1);
            jc.startReplaceGroup(-253811873);
            // The key is "c:" followed by the item id, for example "c:42"; it feeds the detail
            // action and is also compared with the selected key.
            String s = StringFormat.concat("c:", sz.id);
            String str = sz.title;
            float size = this.sizeCell.value;
            // The card width is 0.625 of the size, so a size of 160 gives a width of 100.
            float wd = 0.625F * size;
            Function1 mq = this.onSelect;
            boolean z1 = jc.changed(mq) | jc.changedInstance(sz);
            Object obj5 = jc.rememberedValue();
            Object a = ComposerEmpty.INSTANCE;
            // A new lambda is built only when onSelect or the item changed or the slot is still
            // empty; g0 stores it so later calls reuse it.
            if (z1 || obj5 == a) {
                obj5 = new TitleActionLambda(mq, sz, (byte) 0);
                jc.updateRememberedValue(obj5);
            }
            Function0 ab1 = (Function0) obj5;
            Function2 b = this.onOpen;
            boolean z1_1 = jc.changed(b) | jc.changed(s);
            Function1 nq = this.onAction;
            boolean z1_2 = z1_1 | jc.changed(nq) | jc.changedInstance(sz);
            Object obj6 = jc.rememberedValue();
            if (z1_2 || obj6 == a) {
                DetailActionLambda s1 = new DetailActionLambda(b, s, nq, sz, (byte) 0);
                jc.updateRememberedValue(s1);
                obj6 = s1;
            }
            Function0 ab2 = (Function0) obj6;
            // Only the entry whose key equals the selectedKey value gets the focusTarget chained
            // onto its modifier.
            boolean z = s.equals((String) this.selectedKey.getValue());
            Modifier base = ModifierDefaults.none;
            ActionActions.RenderProgressCard(str, size, wd, ab1, ab2, z ? PlayerUiHelpers.chainModifier(base, this.focusTarget) : base, null, null, ComposableLambdas.rememberComposableLambda(-1161252535, new PlayItemLambda(sz, (byte) 1), jc), jc, 0x6000000, 0xc0);
            jc.endGroup(false);
        } else {
            jc.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
