/*
 * The charset the M3U parser (SwitchedFunction case 16) reads playlists in: kotlin's UTF-8.
 */
package unnamed;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

public final class CharsetHolder {
    public static final Charset CHARSET = Charsets.UTF_8;

    private CharsetHolder() {
    }
}
