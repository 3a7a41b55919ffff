/*
 * Media3's Tracks (what the player plays now, Player.Listener.onTracksChanged) under its short
 * name: a the groups (fb4) as a read-only list, b the empty value the player screen starts from.
 */
package unnamed;

import androidx.media3.common.Tracks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class gb4 {
    public static final gb4 b = new gb4(Tracks.EMPTY);

    public final Tracks tracks;
    public final Groups a;

    public gb4(Tracks tracks) {
        this.tracks = tracks;
        List<fb4> groups = new ArrayList<>();
        for (Tracks.Group group : tracks.getGroups()) {
            groups.add(new fb4(group));
        }
        this.a = new Groups(Collections.unmodifiableList(groups));
    }

    /** The groups (Guava's ImmutableList as the code reads it: listIterator gives a yq1). */
    public static final class Groups {
        public final List<fb4> list;

        Groups(List<fb4> list) {
            this.list = list;
        }

        public yq1 listIterator(int index) {
            return new yq1(list.listIterator(index));
        }
    }
}
