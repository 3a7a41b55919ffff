/*
 * Compose's layout-weight modifier element (LayoutWeightElement) under an obfuscated name: the
 * share of a row's or column's remaining space the child takes, and whether it must fill it. On
 * the renderer stand-in it is recorded on the chain; nothing is measured.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class l12 implements Modifier.Element {
    public final float weight;
    public final boolean fill;

    public l12(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }
}
