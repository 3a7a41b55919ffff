/*
 * A channel card clicked: the channel opens on the live screen (DispatchLambda kind 23).
 */
package unnamed;

public final class ChannelSelected implements NavEvent {
    public final CatalogItem channel;

    public ChannelSelected(CatalogItem channel) {
        this.channel = channel;
    }
}
