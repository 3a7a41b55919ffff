/*
 * Text with styles (compose-ui's AnnotatedString), under the name the text substitution code
 * gives it.
 */
package unnamed;

public final class AnnotatedText extends AnnotatedString {
    public AnnotatedText(androidx.compose.ui.text.AnnotatedString value) {
        super(value);
    }
}
