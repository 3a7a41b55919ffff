/*
 * Predicate that asks the lazy-list beyond-bounds layout about the item provider currently held in
 * itemRef, for the stored direction.
 */
package unnamed;

public final class VisibilityCheck implements VisibilityPredicate {
    public final LazyListBeyondBounds layout;
    public final ValueRef itemRef;
    public final byte direction;

    public VisibilityCheck(LazyListBeyondBounds lazyListBeyondBounds, ValueRef row, int index) {
        this.layout = lazyListBeyondBounds;
        this.itemRef = row;
        // The int index is narrowed to a byte.
        this.direction = (byte) index;
    }

    @Override
    public final boolean check() {
        // itemRef is read on every check, so a value replaced later is seen.
        VisibleItems j = (VisibleItems) this.itemRef.value;
        byte b = this.direction;
        return this.layout.hasMoreInDirection(j, b);
    }
}
