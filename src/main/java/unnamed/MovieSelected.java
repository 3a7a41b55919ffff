/*
 * A movie card clicked: its detail opens (DispatchLambda kind 23).
 */
package unnamed;

public final class MovieSelected implements NavEvent {
    public final CatalogItem movie;

    public MovieSelected(CatalogItem movie) {
        this.movie = movie;
    }
}
