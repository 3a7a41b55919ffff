/*
 * The row a text-selection menu lays its actions out in (compose's RowScope), as
 * ProcessTextMenuRenderer hands it to TextActionPopup.show.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;

public interface s54 extends RowScope {
}
