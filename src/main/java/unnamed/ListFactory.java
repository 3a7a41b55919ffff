/*
 * The shared list factory StateUtils keeps as a static field. Nothing reads more than the
 * instance itself.
 */
package unnamed;

public final class ListFactory {
    public ListFactory() {
    }
}
