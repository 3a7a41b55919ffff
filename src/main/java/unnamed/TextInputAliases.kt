/*
 * Names the text-input code gives to compose-ui's text field value and its selection range.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

typealias EditorValue = TextFieldValue

val TextFieldValue.annotated: AnnotatedString get() = annotatedString

object TextRangeBits {
    fun start(range: TextRange): Int = range.start

    fun end(range: TextRange): Int = range.end
}
