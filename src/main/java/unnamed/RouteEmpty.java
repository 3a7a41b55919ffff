/*
 * The route of an event handled in place (ItemSelected): nothing to open.
 */
package unnamed;

public final class RouteEmpty {
    public static final RouteEmpty INSTANCE = new RouteEmpty();

    private RouteEmpty() {
    }
}
