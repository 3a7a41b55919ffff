/*
 * The decompiled text code's name for compose-ui's TransformedText: builds the real one from the
 * shown text and its offset mapping.
 */
package unnamed;

public final class TransformedText {
    public final androidx.compose.ui.text.input.TransformedText value;

    public TransformedText(AnnotatedString text, androidx.compose.ui.text.input.OffsetMapping mapping) {
        value = new androidx.compose.ui.text.input.TransformedText(text.value, mapping);
    }
}
