/*
 * A single-line text field's horizontal scroll (foundation's HorizontalScrollLayoutModifier):
 * the cursor offset, the shown text, the scroll position, and the function giving the latest
 * text layout (a LayoutResultHolder, or null before the first one).
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class HorizontalScrollLayout {
    public final int cursorOffset;
    public final TextTransform transformedText;
    public final ScrollerPosition scrollerPosition;
    public final Function0 layoutResultProvider;

    public HorizontalScrollLayout(ScrollerPosition scrollerPosition, int cursorOffset, TextTransform transformedText, Function0 layoutResultProvider) {
        this.scrollerPosition = scrollerPosition;
        this.cursorOffset = cursorOffset;
        this.transformedText = transformedText;
        this.layoutResultProvider = layoutResultProvider;
    }
}
