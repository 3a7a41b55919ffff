/*
 * The decompiled text code's name for compose-ui's VisualTransformation: its apply is the real
 * filter, on the project's text wrappers.
 */
package unnamed;

public interface VisualTransformation extends androidx.compose.ui.text.input.VisualTransformation {
    TransformedText apply(AnnotatedString text);

    @Override
    default androidx.compose.ui.text.input.TransformedText filter(androidx.compose.ui.text.AnnotatedString text) {
        return apply(new AnnotatedString(text)).value;
    }
}
