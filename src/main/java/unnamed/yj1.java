/*
 * A home card of one series (HomeFeedTask's SeriesCard): its key in the row (a) and the series (b).
 */
package unnamed;

public final class yj1 implements zj1 {
    public final String a;
    public final SeriesEntity b;

    public yj1(String a, SeriesEntity b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public String getId() {
        return a;
    }
}
