/*
 * Guava's RegularImmutableMap under its short name, as PlayerSetup reads it: n is the empty map.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

public final class ze3 {
    public static final ze3 n = new ze3(ImmutableMap.of());

    public final ImmutableMap map;

    public ze3(ImmutableMap map) {
        this.map = map;
    }
}
