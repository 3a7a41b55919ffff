/*
 * The places the home screen and the licence notice open, each with its route: the home
 * shortcuts (favourites, continue watching, guide, playlists), the settings and the activation
 * notice. Playlists opens the settings on their playlists section.
 */
package unnamed;

public enum Destination {
    Favorites("favorites"),
    Resume("resume"),
    Guide("guide"),
    Playlists("settings?section=playlists"),
    Settings("settings"),
    Activation("activation");

    public final String route;

    Destination(String route) {
        this.route = route;
    }
}
