/*
 * Renderer stand-in (a renderer is not rebuilt): the size, clip and background modifiers the
 * layouts chain (also met under CollectionUtils). Each records its value on the chain; nothing is
 * measured, clipped or painted.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class ModifierFactory {
    private ModifierFactory() {
    }

    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return modifier.then(new ModifierElement("background", color));
    }

    public static Modifier clip(Modifier modifier, Shape shape) {
        return modifier.then(new ModifierElement("clip", shape));
    }

    public static Modifier fillMaxWidth(Modifier modifier, float fraction) {
        return modifier.then(new ModifierElement("fillMaxWidth", fraction));
    }

    public static Modifier height(Modifier modifier, float height) {
        return modifier.then(new ModifierElement("height", height));
    }

    // widthIn(max = ...), the minimum left out (mask 1).
    public static Modifier widthIn(Modifier modifier, float max, int defaults) {
        return modifier.then(new ModifierElement("maxWidth", max));
    }
}
