/*
 * Measures child edges and parent padding along one axis of a LayoutHost: orientation 0 uses left
 * and right with width, and any other value uses top and bottom with height. Child edges include
 * decoration insets and margins. The parent values come from its padding and size.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class MarginEdgeHelper {
   public final byte orientation;
   public final LayoutHost viewGroup;

   public MarginEdgeHelper(LayoutHost viewGroup, byte orientation) {
      this.orientation = orientation;
      this.viewGroup = viewGroup;
   }

   /**
    * The outer end edge is the view's right or bottom plus the decoration inset and margin on that
    * side. For example, right 200, inset 4 and margin 8 give 212. In the vertical case the local
    * named rightMargin holds bottomMargin.
    */
   public final int getEndWithMargin(View view) {
      int end;
      int rightMargin;
      switch (this.orientation) {
         case 0:
            {
               ViewGroup.MarginLayoutParams layoutParams = (ItemLayoutParams) view.getLayoutParams();
               // Both reads cast the layout params to ItemLayoutParams, so a view with any other
               // params type throws ClassCastException.
               end = view.getRight() + ((ItemLayoutParams) view.getLayoutParams()).decorInsets.right;
               rightMargin = layoutParams.rightMargin;
               break;
            }
         default:
            {
               ViewGroup.MarginLayoutParams layoutParams = (ItemLayoutParams) view.getLayoutParams();
               end = view.getBottom() + ((ItemLayoutParams) view.getLayoutParams()).decorInsets.bottom;
               rightMargin = layoutParams.bottomMargin;
               break;
            }
      }
      return rightMargin + end;
   }

   /**
    * The outer start edge is the view's left or top minus the decoration inset and margin on that
    * side. For example, left 50, inset 2 and margin 6 give 42.
    */
   public final int getStartWithMargin(View view) {
      int start;
      int leftMargin;
      switch (this.orientation) {
         case 0:
            {
               ViewGroup.MarginLayoutParams layoutParams = (ItemLayoutParams) view.getLayoutParams();
               start = view.getLeft() - ((ItemLayoutParams) view.getLayoutParams()).decorInsets.left;
               leftMargin = layoutParams.leftMargin;
               break;
            }
         default:
            {
               ViewGroup.MarginLayoutParams layoutParams = (ItemLayoutParams) view.getLayoutParams();
               start = view.getTop() - ((ItemLayoutParams) view.getLayoutParams()).decorInsets.top;
               leftMargin = layoutParams.topMargin;
               break;
            }
      }
      return start - leftMargin;
   }

   /**
    * Returns the coordinate where the end padding begins, the host width or height minus right or
    * bottom padding. For example, width 1080 with padding 16 gives 1064.
    */
   public final int getSpaceAvailable() {
      byte orientation = this.orientation;
      LayoutHost viewGroup = this.viewGroup;
      int total;
      int used;
      switch (orientation) {
         case 0:
            total = viewGroup.width;
            used = viewGroup.paddingRight();
            break;
         default:
            total = viewGroup.height;
            used = viewGroup.paddingBottom();
            break;
      }
      return total - used;
   }

   /**
    * Returns the start padding, left or top, which is the coordinate where content begins.
    */
   public final int getSize() {
      byte orientation = this.orientation;
      LayoutHost viewGroup = this.viewGroup;
      switch (orientation) {
         case 0:
            return viewGroup.paddingLeft();
         default:
            return viewGroup.paddingTop();
      }
   }
}
