/*
 * The click and long-press actions of a list card (ItemListRenderer). A click remembers the card's
 * id as the one last opened (so it gets the focus back) and opens the item (onClick). A long press
 * hands the card's id and item to onLongPress and the item to onItem (the item's menu).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class ItemActionHandler implements Function0 {
    private final String id;
    private final Object item;
    private final Function1 onClick;
    private final MutableStateCell lastOpened;
    private final BiCallback onLongPress;
    private final Function1 onItem;

    public ItemActionHandler(String id, Function1 onClick, Object item, MutableStateCell lastOpened, byte kind) {
        this.id = id;
        this.item = item;
        this.onClick = onClick;
        this.lastOpened = lastOpened;
        this.onLongPress = null;
        this.onItem = null;
    }

    public ItemActionHandler(BiCallback onLongPress, String id, Function1 onItem, Object item) {
        this.id = id;
        this.item = item;
        this.onClick = null;
        this.lastOpened = null;
        this.onLongPress = onLongPress;
        this.onItem = onItem;
    }

    @Override
    public Object invoke() {
        if (onLongPress == null) {
            lastOpened.setValue(id);
            onClick.invoke(item);
        } else {
            onLongPress.invoke(id, item);
            onItem.invoke(item);
        }
        return Unit.INSTANCE;
    }
}
