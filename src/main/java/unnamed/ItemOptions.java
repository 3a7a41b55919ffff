/*
 * The options a PathTracker is made with: a tag and whether the input is read leniently. The
 * tracker keeps both.
 */
package unnamed;

public final class ItemOptions {
    public final short tag;
    public final boolean lenient;

    public ItemOptions(short tag, boolean lenient) {
        this.tag = tag;
        this.lenient = lenient;
    }
}
