/*
 * A progress card's long press (SeriesItemContent, kind 0), as a list card's (ItemActionHandler):
 * hands the card's key and item to onOpen, then the item to onAction (the item's menu).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DetailActionLambda implements Function0 {
    public final Function2 onOpen;
    public final String key;
    public final Function1 onAction;
    public final CatalogItem item;
    public final byte kind;

    public DetailActionLambda(Function2 onOpen, String key, Function1 onAction, CatalogItem item, byte kind) {
        this.onOpen = onOpen;
        this.key = key;
        this.onAction = onAction;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onOpen.invoke(key, item);
        onAction.invoke(item);
        return Unit.INSTANCE;
    }
}
