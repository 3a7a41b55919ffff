/*
 * Key of a live channel in favourites and the guide: "c:" and the catalog item's key.
 * ChannelKeyFunction is the function reference to channelKey.
 */
package unnamed;

public final class ChannelKeys {
    private ChannelKeys() {
    }

    public static String channelKey(CatalogItem item) {
        return TextHelpers.format("c:", item.itemKey);
    }
}
