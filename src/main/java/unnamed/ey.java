/*
 * The sizes of the home rows' cards: b and c a poster card's width and height, d and e a live
 * channel card's width and height (wider than high).
 */
package unnamed;

public final class ey {
    public final float b;
    public final float c;
    public final float d;
    public final float e;

    public ey(float b, float c, float d, float e) {
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
