/*
 * A text field's scroll position (foundation's TextFieldScrollerPosition): offset is how far the
 * text is scrolled, from 0 to the text's overflow. update is told the cursor's rectangle, the
 * visible size and the text's size: when the cursor moved, it scrolls just enough to show it.
 */
package unnamed;

public final class ScrollerPosition {
    public final FloatValueState offset = new FloatValueState(0.0f);
    private float maximum;
    private RawRect previousCursorRect;

    public final void update(ScrollAxis orientation, RawRect cursorRect, int containerSize, int textFieldSize) {
        float difference = textFieldSize - containerSize;
        maximum = difference;
        if (previousCursorRect == null || cursorRect.left != previousCursorRect.left || cursorRect.top != previousCursorRect.top) {
            boolean vertical = orientation == ScrollAxis.Vertical;
            float cursorStart = vertical ? cursorRect.top : cursorRect.left;
            float cursorEnd = vertical ? cursorRect.bottom : cursorRect.right;
            float start = offset.floatValue();
            float end = start + containerSize;
            if (cursorEnd > end) {
                offset.set(start + cursorEnd - end);
            } else if (cursorStart < start) {
                offset.set(cursorStart);
            }
            previousCursorRect = cursorRect;
        }
        offset.set(Math.max(0.0f, Math.min(offset.floatValue(), Math.max(0.0f, maximum))));
    }
}
