/*
 * The route of a series without an address: nothing opens.
 */
package unnamed;

public final class RouteDenied {
    public static final RouteDenied INSTANCE = new RouteDenied();

    private RouteDenied() {
    }
}
