/*
 * Whether a spanned text holds a span of a type anywhere (compose-ui-text's hasSpan).
 */
package unnamed;

import android.text.Spanned;

import androidx.compose.ui.text.android.SpannedExtensions_androidKt;

public final class SpanUtils {
    private SpanUtils() {
    }

    public static boolean hasSpan(Spanned spanned, Class<?> type) {
        return SpannedExtensions_androidKt.hasSpan(spanned, type);
    }
}
