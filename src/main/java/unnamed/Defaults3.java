/*
 * Shared static defaults, a style and a packed flags word, built once when the class loads.
 */
package unnamed;

public abstract class Defaults3 {
    public static final DefaultStyle defaultStyle = new DefaultStyle((byte) 5);
    public static final long defaultFlags = BitPacker.pack(0, 0, 0, 0, 15);
}
