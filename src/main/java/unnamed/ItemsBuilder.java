/*
 * Collects track items in order and makes the TrackList (over Guava's ImmutableList.Builder).
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public final class ItemsBuilder {
    private final ImmutableList.Builder builder = ImmutableList.builder();

    public ItemsBuilder add(Object item) {
        builder.add(item);
        return this;
    }

    public TrackList build() {
        return new TrackList(builder.build());
    }
}
