/*
 * The long-press action of a movie card (ItemListRenderer mode 1): an ItemActionHandler's long
 * press.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ItemLongPressHandler extends ItemActionHandler {
    public ItemLongPressHandler(BiCallback onLongPress, String id, Function1 onItem, Object item, byte kind) {
        super(onLongPress, id, onItem, item);
    }
}
