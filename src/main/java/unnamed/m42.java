/*
 * The scroll state of a lazy row under an obfuscated name (compose-foundation's LazyListState):
 * a is the index of the first item shown. The renderer stand-in composes every item and scrolls
 * nothing, so it only keeps where the row starts.
 */
package unnamed;

public final class m42 {
    public final int a;

    public m42(int a) {
        this.a = a;
    }
}
