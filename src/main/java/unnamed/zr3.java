/*
 * A settings section as the first commit's settings layout (SwitchedTriFunction mode 1) names
 * it: one per Section, in its order (o, the entries); k is its label, ordinal() its place.
 */
package unnamed;

public final class zr3 {
    public static final s0 o = new s0();

    public final Section section;
    public final int k;

    zr3(Section section) {
        this.section = section;
        this.k = section.label;
    }

    public int ordinal() {
        return section.ordinal();
    }
}
