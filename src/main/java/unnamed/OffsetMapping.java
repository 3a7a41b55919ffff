/*
 * The decompiled text code's name for compose-ui's OffsetMapping, with its identity mapping as a
 * field.
 */
package unnamed;

public interface OffsetMapping extends androidx.compose.ui.text.input.OffsetMapping {
    androidx.compose.ui.text.input.OffsetMapping Identity =
            androidx.compose.ui.text.input.OffsetMapping.Companion.getIdentity();
}
