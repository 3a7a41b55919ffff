/*
 * Semantics action keys under an obfuscated name: the page actions of a scrollable node (y page
 * up, A page down, z page left, B page right), each an h2.
 */
package unnamed;

public final class uo3 {
    public static final hp3 y = new hp3("PageUp");
    public static final hp3 A = new hp3("PageDown");
    public static final hp3 z = new hp3("PageLeft");
    public static final hp3 B = new hp3("PageRight");

    private uo3() {
    }
}
