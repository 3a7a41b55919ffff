/*
 * One row of the home screen, as HomeFeedTask builds it (FeedSupport.addSection): its key (a: the
 * row's name such as "live", or "mcat0" for the first movie category), its kind (b), the category
 * title for a category row (c, null for the fixed rows; "" for a category without a name) and its
 * cards (d, zj1).
 */
package unnamed;

import java.util.List;

public final class dl1 {
    public final String a;
    public final ij3 b;
    public final String c;
    public final List d;

    public dl1(String a, ij3 b, String c, List d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
