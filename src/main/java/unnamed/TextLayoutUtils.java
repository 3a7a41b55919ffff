/*
 * The text direction heuristic for a compose-ui text direction code (compose-ui-text's own mapping).
 */
package unnamed;

import android.text.TextDirectionHeuristic;

import androidx.compose.ui.text.android.TextLayout_androidKt;

public final class TextLayoutUtils {
    private TextLayoutUtils() {
    }

    public static TextDirectionHeuristic textDirectionHeuristic(int textDirection) {
        return TextLayout_androidKt.getTextDirectionHeuristic(textDirection);
    }
}
