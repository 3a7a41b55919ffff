/*
 * Compose's FontWeight under an obfuscated name: a is the weight (n medium 500, o semi-bold 600).
 * The renderer stand-in records it with the text; nothing is drawn.
 */
package unnamed;

public final class e91 {
    public static final e91 n = new e91(500);
    public static final e91 o = new e91(600);

    public final int a;

    public e91(int a) {
        this.a = a;
    }
}
