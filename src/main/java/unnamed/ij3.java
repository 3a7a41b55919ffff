/*
 * The kind of a home row (HomeFeedTask calls it SectionType): continue watching, favourites, live
 * channels, recent movies, recent series, then one row per movie category and per series category.
 * ComposeRenderUtils picks the row's title by this order.
 */
package unnamed;

public enum ij3 {
    CONTINUE,
    FAVORITES,
    LIVE,
    RECENT_MOVIES,
    RECENT_SERIES,
    MOVIE_CATEGORY,
    SERIES_CATEGORY
}
