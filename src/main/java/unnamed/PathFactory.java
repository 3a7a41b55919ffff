/*
 * Makes an empty compose path (compose-ui's Path()).
 */
package unnamed;

public final class PathFactory {
    private PathFactory() {
    }

    public static ComposePath create() {
        return new ComposePath();
    }
}
