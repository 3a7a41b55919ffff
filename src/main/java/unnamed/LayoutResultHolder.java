/*
 * A text field's latest text layout (foundation's TextLayoutResultProxy): value.
 */
package unnamed;

import androidx.compose.ui.text.TextLayoutResult;

public final class LayoutResultHolder {
    public final TextLayoutResult value;

    public LayoutResultHolder(TextLayoutResult value) {
        this.value = value;
    }
}
