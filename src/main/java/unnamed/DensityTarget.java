/*
 * Takes the density a layout is measured with (SwitchedFunction kind 9).
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public interface DensityTarget {
    void setDensity(Density density);
}
