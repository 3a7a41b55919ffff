/*
 * The "see all" card that ends a category row (HomeFeedTask's ViewAllCard): its key in the row (a),
 * whether the row holds movies or series (b) and the category (c), which the list route opens.
 */
package unnamed;

public final class xj1 implements zj1 {
    public final String a;
    public final ContentType b;
    public final String c;

    public xj1(String a, ContentType b, String c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public String getId() {
        return a;
    }
}
