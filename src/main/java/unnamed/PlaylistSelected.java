/*
 * A "see all" card clicked: the movie or series list of its group opens (DispatchLambda kind 23).
 */
package unnamed;

public final class PlaylistSelected implements NavEvent {
    public final ContentType contentType;
    public final String group;

    public PlaylistSelected(ContentType contentType, String group) {
        this.contentType = contentType;
        this.group = group;
    }
}
