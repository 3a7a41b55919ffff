/*
 * The scope a layout places its children in (compose-ui's Placeable.PlacementScope): its layout
 * direction and width, and its density (pixels per dp). place puts a measured child at x, y;
 * placeRelative does the same in a left-to-right parent and mirrors x in a right-to-left one.
 */
package unnamed;

public abstract class PlacementScope {
    public ThemeConfig layoutDirection = ThemeConfig.Ltr;
    public int parentWidth;
    public float density = 1.0f;

    public static void place(PlacementScope scope, MeasuredItem placeable, int x, int y) {
        placeable.placeAt(x, y);
    }

    public static void placeRelative(PlacementScope scope, MeasuredItem placeable, int x, int y) {
        if (scope.layoutDirection == ThemeConfig.Rtl) {
            placeable.placeAt(scope.parentWidth - placeable.width - x, y);
        } else {
            placeable.placeAt(x, y);
        }
    }
}
