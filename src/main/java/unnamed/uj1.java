/*
 * A home card of one live channel (HomeFeedTask's ChannelCard): its key in the row (a), the channel
 * (b) and the ids of the channels of its row (c), the list the player zaps through once it is
 * opened.
 */
package unnamed;

import java.util.List;

public final class uj1 implements zj1 {
    public final String a;
    public final CatalogItem b;
    public final List c;

    public uj1(String a, CatalogItem b, List c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public String getId() {
        return a;
    }
}
