/*
 * A text field's text as shown (compose-ui's TransformedText): offsetMapping maps offsets of the
 * typed text to offsets of the shown one and back.
 */
package unnamed;

import androidx.compose.ui.text.input.OffsetMapping;

public final class TextTransform {
    public final OffsetMapping offsetMapping;

    public TextTransform(OffsetMapping offsetMapping) {
        this.offsetMapping = offsetMapping;
    }
}
