/*
 * Mutable drag bookkeeping: a pending split request, a packed size, a scroll offset and the owner
 * it belongs to.
 */
package unnamed;

public final class DragState {
   public SplitRequest pending;
   public long size;
   public float scrollOffset;
   public final DragOwner owner;

   public DragState(DragOwner owner) {
      this.owner = owner;
      // The size starts as the packed value from ConstraintPacker for all-zero inputs, not as a
      // raw 0.
      this.size = ConstraintPacker.pack(0, 0, 0, 0, 15);
   }
}
