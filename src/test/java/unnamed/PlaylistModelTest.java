/*
 * The playlist model (J1): toJson's two shapes and trimming, and validatePlaylist's rules mapped
 * to the playlist_error_* strings.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import biz.smartview.tv.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * Plain JUnit with no Android runtime: the R.string ids are compared only as integers.
 */
public class PlaylistModelTest {
    /**
     * Keeps the order in which validatePlaylist reports errors, so each assertion checks the order
     * as well as the contents.
     */
    private static List<Integer> errors(PlaylistHelper playlist) {
        List<Integer> out = new ArrayList<>();
        for (ValidationError error : playlist.validatePlaylist()) {
            out.add(error.messageRes);
        }
        return out;
    }

    private static String repeat(char c, int n) {
        char[] chars = new char[n];
        Arrays.fill(chars, c);
        return new String(chars);
    }

    @Test
    public void toJsonTrimsAndWritesEachShape() {
        // Name and address are trimmed, and a blank guide address is written as null.
        assertEquals("{\"type\":\"m3u\",\"name\":\"Ma liste\",\"url\":\"http://h/l.m3u\",\"epgUrl\":null}",
                new M3uPlaylist("  Ma liste ", " http://h/l.m3u ", "   ").toJson().toString());
        // Name, server and guide address are trimmed, but username and password are written
        // exactly as given.
        assertEquals("{\"type\":\"xtream\",\"name\":\"X\",\"server\":\"http://s:8080\",\"username\":\" u \",\"password\":\"p \",\"epgUrl\":\"http://e/g.xml\"}",
                new XtreamCredentials(" X", "http://s:8080 ", " u ", "p ", " http://e/g.xml ").toJson().toString());
    }

    @Test
    public void validPlaylistsHaveNoErrors() {
        // A name of 60 characters after trimming passes, while 61 is refused below, so 60 is the
        // limit.
        assertEquals(List.of(), errors(new M3uPlaylist(" " + repeat('n', 60) + " ", " http://h/l.m3u ", null)));
        // Username and password are not trimmed: blanks count as given.
        assertEquals(List.of(), errors(new XtreamCredentials("X", "http://s:8080", "  ", repeat('p', 200), "")));
    }

    @Test
    public void m3uErrorsAreAllReported() {
        // Every field is checked and every error is reported, with validation not stopping at the
        // first one.
        assertEquals(List.of(R.string.playlist_error_name_required, R.string.playlist_error_url_invalid, R.string.playlist_error_epg_invalid),
                errors(new M3uPlaylist("   ", "pas une adresse", "ftp//x")));
        assertEquals(List.of(R.string.playlist_error_name_too_long, R.string.playlist_error_url_too_long),
                errors(new M3uPlaylist(repeat('n', 61), "http://h/" + repeat('a', 2100), null)));
    }

    @Test
    public void xtreamErrorsAreAllReported() {
        // A server without a scheme is refused. A password of 201 characters is refused, where 200
        // passed above.
        assertEquals(List.of(R.string.playlist_error_server_invalid, R.string.playlist_error_username_required,
                        R.string.playlist_error_password_too_long, R.string.playlist_error_epg_too_long),
                errors(new XtreamCredentials("X", "s:8080", "", repeat('p', 201), "http://e/" + repeat('a', 2100))));
        assertEquals(List.of(R.string.playlist_error_server_too_long, R.string.playlist_error_username_too_long,
                        R.string.playlist_error_password_required),
                errors(new XtreamCredentials("X", "http://s/" + repeat('a', 2100), repeat('u', 201), "", null)));
    }
}
