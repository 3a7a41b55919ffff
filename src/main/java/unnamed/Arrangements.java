/*
 * The plain arrangements the layouts name: compose-foundation's own.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;

public final class Arrangements {
    public static final Arrangement.Vertical TOP = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Horizontal START = Arrangement.INSTANCE.getStart();
    // A column's default arrangement (Top), as the PIN pad names it.
    public static final Arrangement.Vertical COLUMN_ARRANGEMENT = TOP;

    private Arrangements() {
    }
}
