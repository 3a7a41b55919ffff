/*
 * Compose's PaddingValues under an obfuscated name: the space kept around a lazy row's items
 * (start, top, end, bottom, in dp).
 */
package unnamed;

public final class mw2 {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public mw2(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
