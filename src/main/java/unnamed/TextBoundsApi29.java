/*
 * Text bounds measured straight from a CharSequence (Paint.getTextBounds of API 29).
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Rect;

public final class TextBoundsApi29 {
    private TextBoundsApi29() {
    }

    public static void getTextBounds(Paint paint, CharSequence text, int start, int end, Rect bounds) {
        paint.getTextBounds(text, start, end, bounds);
    }
}
