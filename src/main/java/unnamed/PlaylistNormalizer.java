/*
 * A playlist as the importer reads it: type in lower case, text fields trimmed, blank ones null,
 * and for an Xtream playlist the server address standing in the url field.
 */
package unnamed;

import java.util.Locale;

public final class PlaylistNormalizer {
    public static Playlist normalize(Playlist playlist) {
        String type = playlist.type.trim().toLowerCase(Locale.ROOT);
        String url = clean(playlist.url);
        if (url == null && type.equals("xtream")) {
            url = clean(playlist.server);
        }
        return new Playlist(playlist.id, type, playlist.name.trim(), url, clean(playlist.server), playlist.username,
                playlist.password, clean(playlist.epgUrl), playlist.version);
    }

    private static String clean(String value) {
        return value == null || value.trim().isEmpty() ? null : value.trim();
    }
}
