/*
 * A movie of a list of movies: its key in the catalogue (itemKey), its name and its poster.
 */
package unnamed;

public final class MovieFeedItem {
    public final String itemKey;
    public final String name;
    public final String logo;

    public MovieFeedItem(String itemKey, String name, String logo) {
        itemKey.getClass();
        name.getClass();
        this.itemKey = itemKey;
        this.name = name;
        this.logo = logo;
    }
}
