/*
 * The ruler values one layout provides (SwitchedFunction kind 5 fills it): the layout's measure,
 * its root position (packed ints, unset until first read) and size, and each ruler's value.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class DrawState {
    public final Measure measure;
    public boolean hasRulers;
    public long origin = 9223372034707292159L;
    public long size;
    public final Map<Object, Float> values = new HashMap<>();

    public DrawState(Measure measure) {
        this.measure = measure;
    }

    public void put(Object ruler, float value) {
        values.put(ruler, value);
    }
}
