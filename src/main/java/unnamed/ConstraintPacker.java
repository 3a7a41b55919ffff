/*
 * Packs layout constraints into compose-ui's one-long Constraints (also met as BitPacker):
 * pack(minWidth, maxWidth, minHeight, maxHeight, defaults) takes the library's default for each
 * argument whose bit is set in defaults (bits 1, 2, 4, 8: 0, unbounded, 0, unbounded), so
 * pack(0, 0, 0, 0, 15) gives unbounded constraints.
 */
package unnamed;

import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.ConstraintsKt;

public class ConstraintPacker {
    public static long pack(int minWidth, int maxWidth, int minHeight, int maxHeight, int defaults) {
        if ((defaults & 1) != 0) {
            minWidth = 0;
        }
        if ((defaults & 2) != 0) {
            maxWidth = Constraints.Infinity;
        }
        if ((defaults & 4) != 0) {
            minHeight = 0;
        }
        if ((defaults & 8) != 0) {
            maxHeight = Constraints.Infinity;
        }
        return ConstraintsKt.Constraints(minWidth, maxWidth, minHeight, maxHeight);
    }
}
