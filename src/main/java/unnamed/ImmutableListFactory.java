/*
 * Guava's immutable lists as the metadata code makes them: one value, or a builder.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public final class ImmutableListFactory {
    private ImmutableListFactory() {
    }

    public static <E> ImmutableList<E> of(E value) {
        return ImmutableList.of(value);
    }

    public static ImmutableList.Builder builder() {
        return ImmutableList.builder();
    }
}
