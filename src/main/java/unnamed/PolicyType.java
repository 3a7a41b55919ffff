/*
 * buildRoute gives the route of the movie list of a group: "movies?group=<group, Uri-encoded>".
 * Bit 2 of defaults leaves the optional search out (it is the only form called).
 * The name also stands for a snapshot mutation policy: B is the structural one (two values are
 * the same when equals says so), which the int state (ParcelableIntState) hands out.
 */
package unnamed;

import android.net.Uri;

import androidx.compose.runtime.SnapshotMutationPolicy;

import java.util.Objects;

public final class PolicyType implements SnapshotMutationPolicy {
    public static final PolicyType B = new PolicyType();

    private PolicyType() {
    }

    @Override
    public boolean equivalent(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static String buildRoute(String group, int defaults) {
        return "movies?group=" + Uri.encode(group);
    }
}
