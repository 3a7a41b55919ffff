/*
 * The traverse key of the ListHolder nodes: one shared object, so a traversal by key finds every
 * ListHolder and nothing else.
 */
package unnamed;

public final class e54 {
    public static final e54 a = new e54();

    private e54() {
    }
}
