/*
 * The measured size of each target state of an animated content (a state of a PackedIntPairB
 * per state), as its size animation looks them up.
 */
package unnamed;

import java.util.HashMap;

public final class FlexibleMeasureState extends HashMap<Object, Object> {
}
