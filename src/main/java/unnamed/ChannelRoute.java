/*
 * The route of a ChannelSelected event: the live screen showing the channel of this key.
 */
package unnamed;

public final class ChannelRoute {
    public final String key;

    public ChannelRoute(String key) {
        this.key = key;
    }
}
