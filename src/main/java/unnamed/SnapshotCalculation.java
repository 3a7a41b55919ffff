/*
 * Single-argument callback whose behaviour is chosen by mode, reusing three untyped slots and an
 * int. Mode 0 records state reads for a derived calculation. Mode 1 places a horizontally scrolled
 * child so its cursor stays in view. Other modes place row items at precomputed main-axis
 * positions. Each branch casts the slots to its own types, so the constructor arguments must match
 * the mode.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SnapshotCalculation implements Function1 {
    public final byte mode;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final int index;

    @Override
    public final Object invoke(Object value) {
        Object unit = lf4.a;
        byte mode = this.mode;
        Object arg2 = this.arg2;
        int index = this.index;
        Object arg1 = this.arg1;
        Object arg0 = this.arg0;

        switch(mode) {
            case 0:
                DerivedValue derivedState = (DerivedValue) arg0;
                IntBox snapshot = (IntBox) arg1;
                ReadCounts reads = (ReadCounts) arg2;

                // A derived state that reads itself inside its own calculation is rejected instead
                // of recorded.
                if (value == derivedState) {
                    CoroutineErrors.illegalState("A derived state calculation cannot read itself");
                    return null;
                }
                if (value instanceof androidx.compose.runtime.snapshots.StateObject) {
                    // Each observed state keeps the lowest minVersion seen. With snapshot value 5
                    // and index 2, minVersion is 3: an existing entry of 1 stays 1, while an
                    // absent entry, treated as MAX_VALUE, becomes 3.
                    int minVersion = snapshot.value - index;
                    int slot = reads.indexOf(value);
                    reads.put(Math.min(minVersion, slot >= 0 ? reads.values[slot] : Integer.MAX_VALUE), value);
                }
                return unit;

            case 1:
                // keeps the cursor visible while scrolling horizontally
                HorizontalScrollLayout scaffoldResult = (HorizontalScrollLayout) arg0;
                DirectionalScope density = (MeasuringScope) arg1;
                MeasuredItem scrollMeasurable = (MeasuredItem) arg2;
                PlacementScope rawPlaceable = (PlacementScope) value;

                int offscreenLimit = scaffoldResult.cursorOffset;
                TextTransform scaffoldConstraints = scaffoldResult.transformedText;
                ScrollerPosition scrollWrapper = scaffoldResult.scrollerPosition;
                LayoutResultHolder paddingValues = (LayoutResultHolder) scaffoldResult.layoutResultProvider.invoke();

                RawRect insetsRect = ScrollGeometry.cursorRect(
                    rawPlaceable,
                    offscreenLimit,
                    scaffoldConstraints,
                    paddingValues != null ? paddingValues.value : null,
                    density.getLayoutDirection() == ThemeConfig.Rtl,
                    scrollMeasurable.width
                );

                // The scroller position is updated before its offset is read, so placement uses
                // the offset computed for this cursor rectangle.
                scrollWrapper.update(qv2.Horizontal, insetsRect, index, scrollMeasurable.width);

                float scrollOffset = scrollWrapper.offset.floatValue();
                // The child is shifted left by the rounded offset, with y kept at 0. An offset of
                // 12.6 gives x = -13.
                PlacementScope.placeRelative(rawPlaceable, scrollMeasurable, Math.round(-scrollOffset), 0);
                return unit;

            default:
                // places each item at its main-axis position, aligned on the cross axis
                MeasuredItem[] measurables = (MeasuredItem[]) arg0;
                RowPlacement layoutMeasurer = (RowPlacement) arg1;
                int[] mainPositions = (int[]) arg2;
                PlacementScope primaryPlaceable = (PlacementScope) value;

                for (int i = 0; i < measurables.length; i++) {
                    MeasuredItem meas = measurables[i];
                    meas.getClass();
                    Object rowData = meas.parentData();
                    RowItemData gridData = rowData instanceof RowItemData ? (RowItemData)rowData : null;
                    AlignmentModifier spanProvider = gridData != null ? gridData.alignmentSource : null;

                    int lineSize;
                    if (spanProvider != null) {
                        // An item's own alignment source overrides the row's alignment. Both align
                        // the item height within index, which is the cross-axis size in this mode.
                        lineSize = spanProvider.alignment.align(meas.height, index, ThemeConfig.Ltr);
                    } else {
                        lineSize = layoutMeasurer.alignment.align(meas.height, index);
                    }
                    PlacementScope.place(primaryPlaceable, meas, mainPositions[i], lineSize);
                }
                return unit;
        }
    }

    public SnapshotCalculation(Object arg0, Object arg1, Object arg2, int index, byte mode) {
        this.mode = mode;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.index = index;
    }

    /**
     * Constructor for mode 2. Here index comes before arg2, unlike in the general constructor.
     */
    public SnapshotCalculation(MeasuredItem[] arg0, RowPlacement arg1, int index, int[] arg2) {
        this.mode = 2;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.index = index;
        this.arg2 = arg2;
    }

}
