/*
 * What a home category row and its "see all" card (xj1) list: movies or series.
 */
package unnamed;

public enum ContentType {
    MOVIES,
    SERIES
}
