/*
 * The cards of a home row (the content of its lazy row, RenderRowHeader): one item per card,
 * keyed by the card's id. Each card gets its focus requester from focusRequesters (made the first
 * time, so the screen can give a card the focus back), tells onItemFocus when it gets the focus
 * (the focused card) and opens through onItemClick.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.ui.Modifier;

import java.util.List;
import java.util.Map;

import sn.webntic.sunuplayer.ui.home.HomeCard;

public final class md0 implements cb1 {
    private final dl1 row;
    private final Map focusRequesters;
    private final cb1 onItemClick;
    private final ey dimensions;
    private final boolean enabled;
    private final cb1 onItemFocus;

    public md0(dl1 row, Map focusRequesters, cb1 onItemClick, ey dimensions, boolean enabled, cb1 onItemFocus) {
        this.row = row;
        this.focusRequesters = focusRequesters;
        this.onItemClick = onItemClick;
        this.dimensions = dimensions;
        this.enabled = enabled;
        this.onItemFocus = onItemFocus;
    }

    @Override
    public Object a(Object scope) {
        List cards = row.d;
        ((LazyListScope) scope).items(cards.size(), index -> ((HomeCard) cards.get(index)).getId(), null, (itemScope, index, composer, changed) -> {
            zj1 card = (zj1) cards.get((Integer) index);
            k71 requester = (k71) focusRequesters.get(card.getId());
            if (requester == null) {
                requester = new k71();
                focusRequesters.put(card.getId(), requester);
            }
            Modifier modifier = PlayerUiHelpers.chainModifier(Modifier.Companion, requester)
                    .then(new ModifierElement("onFocus", (ab1) () -> onItemFocus.a(card)));
            ComposeRenderUtils.RenderRowItem(card, row.b, dimensions, enabled, aj2.of(modifier), () -> onItemClick.a(card), (UiComposer) composer, 0);
            return kotlin.Unit.INSTANCE;
        });
        return kotlin.Unit.INSTANCE;
    }
}
