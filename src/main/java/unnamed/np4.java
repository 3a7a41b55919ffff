/*
 * Window insets (androidx.core's WindowInsetsCompat), as CharArrayCache's transform hook takes and
 * returns them.
 */
package unnamed;

import androidx.core.view.WindowInsetsCompat;

public class np4 extends WindowInsetsCompat {
    public np4(WindowInsetsCompat insets) {
        super(insets);
    }
}
