/*
 * Layout node for a lazy list that measures its single child unchanged and answers, for an integer
 * direction code, whether items exist past the visible range. hasMoreInDirection first rejects
 * codes that do not fit the scroll axis, then uses isForwardDirection to choose between checking
 * the last and the first visible index.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class LazyListBeyondBounds extends BaseView implements MeasureNode {
    public static final AlwaysCancelledCondition NO_OP = new AlwaysCancelledCondition();
    public ScrollAxis orientation;
    public BeyondBoundsInfo itemProvider;
    public Lookahead lookahead;

    @Override
    public final MeasuredLayout measure(MeasuringScope measureScope, MeasurableItem measurable, long constraints) {
        PlacedItem placeable = measurable.measure(constraints);
        return measureScope.layout(placeable.width, placeable.height, Alignments.START, new PlacementBlock(placeable, (byte) 7));
    }

    public final boolean hasMoreInDirection(VisibleItems visibleItems, int direction) {
        // Codes 5 and 6 apply only to a vertical list, 3 and 4 only to a horizontal one, and 1 and
        // 2 to either axis; any other code goes to failUnsupported.
        if (direction != 5 && direction != 6) {
            if (direction != 3 && direction != 4) {
                if (direction != 1 && direction != 2) {
                    CoroutineErrors.failUnsupported("Lazy list does not support beyond bounds layout for the specified direction");
                    return false;
                }
            } else if (this.orientation == ScrollAxis.Vertical) {
                return false;
            }
        } else if (this.orientation == ScrollAxis.Horizontal) {
            return false;
        }
        // Forward needs an item after lastIndex, backward one before firstIndex: with 10 items and
        // lastIndex 9, forward gives false.
        if (isForwardDirection(direction) ? visibleItems.lastIndex < this.itemProvider.getItemCount() - 1 : visibleItems.firstIndex > 0) {
            return true;
        }
        return false;
    }

    /**
     * Maps 1 and 5 to backward and 2 and 6 to forward; 3 and 4 depend on the layout direction
     * ordinal, with 3 forward only at ordinal 1 and 4 forward only at ordinal 0.
     */
    public final boolean isForwardDirection(int direction) {
        if (direction == 1) {
            return false;
        }
        if (direction == 2) {
            return true;
        }
        if (direction == 5) {
            return false;
        }
        if (direction == 6) {
            return true;
        }
        if (direction == 3) {
            int n = Validator.layoutNode((MeasureNode) this).layoutDirection.ordinal();
            if (n != 0) {
                if (n == 1) {
                    return true;
                }
                throw new NoWhenBranchMatchedException();
            }
            return false;
        }
        if (direction == 4) {
            int n = Validator.layoutNode((MeasureNode) this).layoutDirection.ordinal();
            if (n != 0) {
                if (n == 1) {
                    return false;
                }
                throw new NoWhenBranchMatchedException();
            }
            return true;
        }
        CoroutineErrors.failUnsupported("Lazy list does not support beyond bounds layout for the specified direction");
        return false;
    }
}
