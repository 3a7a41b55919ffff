/*
 * A home card of one movie (HomeFeedTask's MediaCard): its key in the row (a), the movie (b) and
 * the watched fraction to draw under it (c, from 0 to 1), null when none is shown.
 */
package unnamed;

public final class wj1 implements zj1 {
    public final String a;
    public final CatalogItem b;
    public final Float c;

    public wj1(String a, CatalogItem b, Float c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public String getId() {
        return a;
    }
}
