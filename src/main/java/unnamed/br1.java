/*
 * Guava's ImmutableList under its short name, as PlayerSetup reads it: k is the iterator of the
 * empty list (ImmutableList's EMPTY_ITR).
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public final class br1 {
    public static final yq1 k = new yq1(ImmutableList.of().listIterator());
}
