/*
 * The mapping between a text field's own offsets and the shown (transformed) text's, compose's
 * OffsetMapping, under its obfuscated name.
 */
package unnamed;

import androidx.compose.ui.text.input.OffsetMapping;

public interface ns2 extends OffsetMapping {
}
