/*
 * Playlist entry defined by a server, a user name and a password, with a display name and an
 * optional EPG URL returned through the PlaylistHelper getters. Equality and hash cover all five
 * fields, and the text form leaves the password out.
 */
package unnamed;

/**
 * An Xtream playlist described by credentials. The EPG URL is optional.
 */
public final class XtreamCredentials extends PlaylistHelper {
    public final String name;
    public final String server;
    public final String username;
    public final String password;
    public final String epgUrl;

    public XtreamCredentials(String name, String server, String username, String password, String epgUrl) {
        super(0);
        // Fails with NullPointerException if name, server, username or password is null; only
        // epgUrl may be null.
        name.getClass();
        server.getClass();
        username.getClass();
        password.getClass();
        this.name = name;
        this.server = server;
        this.username = username;
        this.password = password;
        this.epgUrl = epgUrl;
    }

    @Override
    public final String getEpgUrl() {
        return epgUrl;
    }

    @Override
    public final String getPlaylistName() {
        return name;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof XtreamCredentials)) {
            return false;
        } else {
            XtreamCredentials playlist = (XtreamCredentials)object;

            // All five fields must match, and epgUrl may be null on either side.
            if (!TypeUtil.areEqual(name, playlist.name)) {
                return false;
            } else if (!TypeUtil.areEqual(server, playlist.server)) {
                return false;
            } else if (!TypeUtil.areEqual(username, playlist.username)) {
                return false;
            } else if (!TypeUtil.areEqual(password, playlist.password)) {
                return false;
            } else if (!TypeUtil.areEqual(epgUrl, playlist.epgUrl)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        int result = this.name.hashCode();
        // Each field is folded in with factor 31 in declaration order. A null epgUrl adds 0, which
        // keeps the hash consistent with equals.
        result = HashCodes.combineHash(result * 31, 31, this.server);
        result = HashCodes.combineHash(result, 31, this.username);
        result = HashCodes.combineHash(result, 31, this.password);
        String url = this.epgUrl;
        result += url == null ? 0 : url.hashCode();
        return result;
    }

    public String toString() {
        String name = this.name;
        String url = this.server;
        String username = this.username;
        String epgUrl = this.epgUrl;
        StringBuilder sb = new StringBuilder();
        sb.append("Xtream(name=");
        sb.append(name);
        sb.append(", server=");
        sb.append(url);
        sb.append(", username=");
        sb.append(username);
        // The password is written as a fixed *** mask, so its value never appears in the string.
        sb.append(", password=***, epgUrl=");
        sb.append(epgUrl);
        sb.append(")");
        return sb.toString();
    }
}
