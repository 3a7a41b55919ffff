/*
 * The route of a MovieSelected or SeriesSelected event: the detail of the item at this address.
 */
package unnamed;

public final class DetailRoute {
    public final String url;

    public DetailRoute(String url) {
        this.url = url;
    }
}
