/*
 * The scope a layout places its children in, under the name some layouts give it (a
 * PlacementScope): place puts a measured child at a packed offset (x in the high 32 bits, y in
 * the low).
 */
package unnamed;

public abstract class PlacementContext extends PlacementScope {
    public static void place(PlacementContext scope, MeasuredItem placeable, long offset) {
        placeable.placeAt((int) (offset >> 32), (int) offset);
    }
}
