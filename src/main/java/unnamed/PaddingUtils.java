/*
 * Renderer stand-in (a renderer is not rebuilt): padding on a modifier chain, recorded as
 * {horizontal, vertical}; no pixels are laid out.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class PaddingUtils {
    private PaddingUtils() {
    }

    // The result is also the bare-named Modifier (ContentLambda keeps it as one).
    public static unnamed.Modifier padding(Modifier modifier, float all) {
        return unnamed.Modifier.of(symmetricPadding(modifier, all, all));
    }

    public static Modifier symmetricPadding(Modifier modifier, float horizontal, float vertical) {
        return modifier.then(new ModifierElement("padding", new float[] {horizontal, vertical}));
    }
}
