/*
 * The app's typography under an obfuscated name (the text styles the theme provides through
 * ce4.a): e a large symbol, h a row title, i a small label, n a card's caption.
 */
package unnamed;

public final class be4 {
    public final c84 e;
    /** The title style (22 sp, medium), the same in every typography. */
    public final c84 f = new c84(22.0F, e91.o);
    public final c84 h;
    public final c84 i;
    public final c84 n;

    public be4(c84 e, c84 h, c84 i, c84 n) {
        this.e = e;
        this.h = h;
        this.i = i;
        this.n = n;
    }
}
