/*
 * The state of the VOD grid (compose's LazyGridState, as the list screen keeps it): e holds its
 * scroll position (a g22 whose m is the first item shown), g() its layout. On the renderer
 * stand-in nothing is measured, so every item from the first one shown to the last one the grid
 * holds (count, set as it composes) counts as shown; scrollTo moves the first one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class r22 {
    public final km2 e = or3.G(new g22(0, Collections.emptyList()));
    public int count;

    public g22 g() {
        int first = ((g22) e.getValue()).m;
        List<h22> shown = new ArrayList<>();
        for (int index = first; index < count; index++) {
            shown.add(new h22(index));
        }
        return new g22(first, shown);
    }

    public void scrollTo(int index) {
        if (((g22) e.getValue()).m != index) {
            e.setValue(new g22(index, Collections.emptyList()));
        }
    }
}
