/*
 * Compose's fill modifier element (FillElement) under an obfuscated name: fills the given fraction
 * of the largest size offered (fi0.q is fillMaxSize). On the renderer stand-in it is recorded on
 * the chain; nothing is measured.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class g31 implements Modifier.Element {
    public final String direction;
    public final float fraction;

    public g31(String direction, float fraction) {
        this.direction = direction;
        this.fraction = fraction;
    }
}
