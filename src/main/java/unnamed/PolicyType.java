/*
 * buildRoute gives the route of the movie list of a group: "movies?group=<group, Uri-encoded>".
 * Bit 2 of defaults leaves the optional search out (it is the only form called).
 */
package unnamed;

import android.net.Uri;

public final class PolicyType {
    private PolicyType() {
    }

    public static String buildRoute(String group, int defaults) {
        return "movies?group=" + Uri.encode(group);
    }
}
