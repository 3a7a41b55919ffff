/*
 * The track items a TrackFactory made for one group, in track order (an immutable list).
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public final class TrackList {
    public final ImmutableList items;

    public TrackList(ImmutableList items) {
        this.items = items;
    }
}
