/*
 * Function reference that turns a catalog item into a string key built from "c:" and the item's
 * itemKey; INSTANCE is the shared one-argument reference.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ChannelKeyFunction extends FunctionReferenceBase implements Function1 {
    public static final ChannelKeyFunction INSTANCE =
            new ChannelKeyFunction(1, ChannelKeys.class,
                    "channelKey",
                    "channelKey(Lsn/webntic/sunuplayer/catalog/CatalogItem;)Ljava/lang/String;"
                    , 1);

    public ChannelKeyFunction(int arity, Class type, String function, String data, int flag) {
        super(arity, type, function, data, flag);
    }

    @Override
    public final Object invoke(Object item) {
        CatalogItem catalogItem = (CatalogItem) item;
        // Throws NullPointerException on a null item before the key is read.
        catalogItem.getClass();
        return TextHelpers.format("c:", catalogItem.itemKey);
    }
}
