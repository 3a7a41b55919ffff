/*
 * A playlist given by the address of an M3U file, with a display name and an optional EPG URL.
 */
package unnamed;

public final class M3uPlaylist extends PlaylistHelper {
    public final String name;
    public final String url;
    public final String epgUrl;

    public M3uPlaylist(String name, String url, String epgUrl) {
        super(0);
        this.name = name;
        this.url = url;
        this.epgUrl = epgUrl;
    }

    @Override
    public String getEpgUrl() {
        return epgUrl;
    }

    @Override
    public String getPlaylistName() {
        return name;
    }
}
