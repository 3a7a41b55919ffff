/*
 * A progress card's click (SeriesItemContent, kind 0): hands the card's catalogue item to onSelect.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TitleActionLambda implements Function0 {
    public final Function1 onSelect;
    public final CatalogItem item;
    public final byte kind;

    public TitleActionLambda(Function1 onSelect, CatalogItem item, byte kind) {
        this.onSelect = onSelect;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onSelect.invoke(item);
        return Unit.INSTANCE;
    }
}
