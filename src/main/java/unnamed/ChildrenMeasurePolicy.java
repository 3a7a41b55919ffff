/*
 * Stacks every child at the same origin, so each intrinsic size is the largest among the children
 * and the measured size is the largest width and height. The measured size is published to a
 * shared SizeHolder state flow. Once a lookahead pass has run, only lookahead passes update that
 * state.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ChildrenMeasurePolicy implements LayoutPolicy {
   public final SizeHolder state;
   /**
    * Becomes true after the first lookahead measurement and is never reset; after that, regular
    * passes stop writing the shared size.
    */
   public boolean hasMeasured;

   public ChildrenMeasurePolicy(SizeHolder state) {
      this.state = state;
   }

   @Override
   public final int maxIntrinsicWidth(IntrinsicScope scope, List list, int i) {
      // An empty child list reports 0; otherwise the first child seeds the maximum and the loop
      // compares the rest. For widths 40, 90 and 60 the result is 90.
      if (list.isEmpty()) {
         return 0;
      }
      int maxWidth = ((MeasurableChild)list.get(0)).maxIntrinsicWidth(i);
      int size = list.size();
      int index = 1;
      int last = size - 1;
      // With a single child, last is 0, so the loop is skipped and that child's value is returned.
      if (1 <= last) {
         while (true) {
            int childWidth = ((MeasurableChild)list.get(index)).maxIntrinsicWidth(i);
            if (childWidth > maxWidth) {
               maxWidth = childWidth;
            }
            if (index == last) {
               break;
            } else {
               index++;
            }
         }
      }
      return maxWidth;
   }

   @Override
   public final int maxIntrinsicHeight(IntrinsicScope scope, List list, int i) {
      if (list.isEmpty()) {
         return 0;
      }
      int maxHeight = ((MeasurableChild)list.get(0)).maxIntrinsicHeight(i);
      int size = list.size();
      int index = 1;
      int last = size - 1;
      if (1 <= last) {
         while (true) {
            int childHeight = ((MeasurableChild)list.get(index)).maxIntrinsicHeight(i);
            if (childHeight > maxHeight) {
               maxHeight = childHeight;
            }
            if (index == last) {
               break;
            } else {
               index++;
            }
         }
      }
      return maxHeight;
   }

   @Override
   public final MeasureOutcome measure(MeasuringScope scope, List list, long constraints) {
      StateFlow stateFlow = this.state.size;
      // Every child gets the same incoming constraints. For children measuring 100x20 and 60x50,
      // the layout is 100x50.
      ArrayList placeables = new ArrayList(list.size());
      int size = list.size();
      int width = 0;
      int height = 0;
      for (int i = 0; i < size; i++) {
         PlacedChild placeable = ((MeasurableChild)list.get(i)).measure(constraints);
         width = Math.max(width, placeable.width);
         height = Math.max(height, placeable.height);
         placeables.add(placeable);
      }
      // Lookahead passes always publish and set hasMeasured; a regular pass publishes only if no
      // lookahead pass has happened yet.
      if (scope.isLookingAhead()) {
         this.hasMeasured = true;
         // Width goes in the high 32 bits and height in the low 32 bits, masked so a sign bit
         // cannot spill over. Width 100 and height 50 give (100 << 32) | 50.
         stateFlow.setValue(new PackedIntPairB((long)width << 32 | (long)height & 4294967295L));
      } else if (!this.hasMeasured) {
         stateFlow.setValue(new PackedIntPairB((long)width << 32 | ((long)height&0xFFFFFFFFL)));
      }
      // The placement block receives the placeables in child order, so later children are placed
      // over earlier ones at the shared origin.
      PlacementBlock placement = new PlacementBlock(placeables, (byte) 1);
      return scope.layout(width, height, EmptyMaps.EMPTY, placement);
   }

   @Override
   public final int minIntrinsicWidth(IntrinsicScope scope, List list, int i) {
      if (list.isEmpty()) {
         return 0;
      }
      // Min intrinsic width still takes the maximum over the children, because overlapping
      // children need room for the widest one.
      int maxWidth = ((MeasurableChild)list.get(0)).minIntrinsicWidth(i);
      int size = list.size();
      int index = 1;
      int last = size - 1;
      if (1 <= last) {
         while (true) {
            int childWidth = ((MeasurableChild)list.get(index)).minIntrinsicWidth(i);
            if (childWidth > maxWidth) {
               maxWidth = childWidth;
            }
            if (index == last) {
               break;
            } else {
               index++;
            }
         }
      }
      return maxWidth;
   }

   @Override
   public final int minIntrinsicHeight(IntrinsicScope scope, List list, int i) {
      if (list.isEmpty()) {
         return 0;
      }
      // As with the width, min intrinsic height is the largest child minimum.
      int maxHeight = ((MeasurableChild)list.get(0)).minIntrinsicHeight(i);
      int size = list.size();
      int index = 1;
      int last = size - 1;
      if (1 <= last) {
         while (true) {
            int childHeight = ((MeasurableChild)list.get(index)).minIntrinsicHeight(i);
            if (childHeight > maxHeight) {
               maxHeight = childHeight;
            }
            if (index == last) {
               break;
            } else {
               index++;
            }
         }
      }
      return maxHeight;
   }
}
