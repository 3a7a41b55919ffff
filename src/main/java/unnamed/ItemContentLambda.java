/*
 * The inside of a list card (ItemListRenderer): the item's poster filling the card's width, as
 * high as the card. Renderer stand-in: an image node that records the poster's address (nothing
 * is drawn). Kind 1 reads a CatalogItem, kind 0 a MovieFeedItem.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ItemContentLambda implements Function3 {
    static final NodePolicy IMAGE = new NodePolicy("Image", null, null);

    private final Object item;
    private final CardMetrics metrics;
    private final byte kind;

    public ItemContentLambda(Object item, CardMetrics metrics, byte kind) {
        this.item = item;
        this.metrics = metrics;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        UiComposer composer = (UiComposer) composerArg;
        String logo = kind == 1 ? ((CatalogItem) item).logo : ((MovieFeedItem) item).logo;
        Modifier poster = ModifierFactory.height(ModifierFactory.fillMaxWidth(Modifier.Companion, 1.0F), metrics.size * 1.5F);
        NodeFactory.open(composer, IMAGE, poster.then(new ModifierElement("image", logo)));
        composer.endNode();
        return Unit.INSTANCE;
    }
}
