/*
 * Holds a key named for the magnifier position and a check that the running API level is 28 or
 * higher.
 */
package unnamed;

import android.os.Build;

public abstract class MagnifierCompat {
   public static final androidx.compose.ui.semantics.SemanticsPropertyKey magnifierPositionKey = new androidx.compose.ui.semantics.SemanticsPropertyKey("MagnifierPositionInRoot", (parent, child) -> parent != null ? parent : child);

   public static boolean isApi28OrHigher() {
      return Build.VERSION.SDK_INT >= 28;
   }
}
