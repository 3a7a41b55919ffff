/*
 * Renderer stand-in (a renderer is not rebuilt): a column's vertical scrolling, recorded on the
 * node with its ScrollState (nothing scrolls: every child is printed), and the top arrangement.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;

public final class SearchBoxKt {
    public static final Arrangement.Vertical top = Arrangement.INSTANCE.getTop();

    private SearchBoxKt() {
    }

    public static androidx.compose.ui.Modifier verticalScroll(androidx.compose.ui.Modifier modifier, ScrollState state) {
        return modifier.then(new ModifierElement("verticalScroll", state));
    }
}
