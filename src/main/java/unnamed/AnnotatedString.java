/*
 * The decompiled text code's name for compose-ui's AnnotatedString: it holds the real one and
 * its plain text, which the callers read as a field. Two are equal when the real ones are.
 */
package unnamed;

import java.util.Collections;

public class AnnotatedString {
    public final androidx.compose.ui.text.AnnotatedString value;
    public final String text;

    public AnnotatedString(String text) {
        this(new androidx.compose.ui.text.AnnotatedString(text, Collections.emptyList()));
    }

    public AnnotatedString(androidx.compose.ui.text.AnnotatedString value) {
        this.value = value;
        this.text = value.getText();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AnnotatedString && value.equals(((AnnotatedString) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
