/*
 * A home card of one continue-watching entry: its key in the row (a), the entry (b: the item, its
 * title and artwork, where playback stopped) and the watched fraction (c, from 0 to 1), null when
 * the entry's duration is unknown.
 */
package unnamed;

public final class vj1 implements zj1 {
    public final String a;
    public final ResumeItem b;
    public final Float c;

    public vj1(String a, ResumeItem b, Float c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public String getId() {
        return a;
    }
}
