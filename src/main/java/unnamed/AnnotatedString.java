/*
 * The decompiled text code's name for compose-ui's AnnotatedString: it holds the real one and
 * its plain text, which the callers read as a field.
 */
package unnamed;

import java.util.Collections;

public final class AnnotatedString {
    public final androidx.compose.ui.text.AnnotatedString value;
    public final String text;

    public AnnotatedString(String text) {
        this(new androidx.compose.ui.text.AnnotatedString(text, Collections.emptyList()));
    }

    public AnnotatedString(androidx.compose.ui.text.AnnotatedString value) {
        this.value = value;
        this.text = value.getText();
    }
}
