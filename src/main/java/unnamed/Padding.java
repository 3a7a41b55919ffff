/*
 * Padding values around a layout's content, in dp (compose's PaddingValues): start, top, end,
 * bottom.
 */
package unnamed;

public final class Padding {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public Padding(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
