/*
 * The inside of a progress card (SeriesItemContent, kind 1): the catalogue item's picture filling
 * the card, as a list card's (ItemContentLambda) on the renderer stand-in.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class PlayItemLambda implements Function3 {
    public final CatalogItem item;
    public final byte kind;

    public PlayItemLambda(CatalogItem item, byte kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        UiComposer composer = (UiComposer) composerArg;
        NodeFactory.open(composer, ItemContentLambda.IMAGE, ModifierFactory.fillMaxWidth(Modifier.Companion, 1.0F)
                .then(new ModifierElement("image", item.logo)));
        composer.endNode();
        return Unit.INSTANCE;
    }
}
