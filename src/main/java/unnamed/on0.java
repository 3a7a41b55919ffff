/*
 * compose-ui's Density under its obfuscated name: b() is the density (pixels per dp).
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public interface on0 extends Density {
    default float b() {
        return getDensity();
    }
}
