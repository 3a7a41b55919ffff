/*
 * Alignments under the names the home layout uses (LayoutConstants holds the others): the top end
 * corner of a box, and the start edge of a column.
 */
package unnamed;

import androidx.compose.ui.Alignment;

public final class UiConstants {
    public static final Alignment topEndAlignment = Alignment.Companion.getTopEnd();
    public static final Alignment.Horizontal startAlignment = Alignment.Companion.getStart();

    private UiConstants() {
    }
}
