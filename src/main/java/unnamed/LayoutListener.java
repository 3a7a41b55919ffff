/*
 * The density side of a layout scope (compose-ui's Density: pixels per dp and font scale), as
 * LayoutAware extends it.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public interface LayoutListener extends Density {
}
