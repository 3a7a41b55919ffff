/*
 * cursorRect gives a text field cursor's rectangle in its scroller (foundation's
 * getCursorRectInScroller): the layout's cursor rectangle at the shown offset of the cursor (an
 * empty one without a layout), 2 dp wide, mirrored in a right-to-left field of the given width.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.TextLayoutResult;

public final class ScrollGeometry {
    private ScrollGeometry() {
    }

    public static RawRect cursorRect(PlacementScope scope, int cursorOffset, TextTransform transformedText, TextLayoutResult layout, boolean rtl, int textFieldWidth) {
        float left = 0.0f;
        float top = 0.0f;
        float bottom = 0.0f;
        if (layout != null) {
            Rect rect = layout.getCursorRect(transformedText.offsetMapping.originalToTransformed(cursorOffset));
            left = rect.getLeft();
            top = rect.getTop();
            bottom = rect.getBottom();
        }
        float thickness = Math.round(2.0f * scope.density);
        float cursorLeft = rtl ? textFieldWidth - left - thickness : left;
        float cursorRight = rtl ? textFieldWidth - left : left + thickness;
        return new RawRect(cursorLeft, top, cursorRight, bottom);
    }
}
