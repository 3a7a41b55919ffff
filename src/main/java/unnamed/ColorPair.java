/*
 * A colour and its dimmed form (for a disabled state), both packed compose-ui colours.
 */
package unnamed;

public final class ColorPair {
    public final long color;
    public final long dimmed;

    public ColorPair(long color, long dimmed) {
        this.color = color;
        this.dimmed = dimmed;
    }
}
