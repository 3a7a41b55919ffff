/*
 * Renderer stand-in (a renderer is not rebuilt): the size, clip, background and key modifiers the
 * layouts chain (also met under CollectionUtils, Modifiers and KeyModifiers). Each records its
 * value on the chain; nothing is measured, clipped or painted. A key handler takes the key events
 * ScreenRenderer sends.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function1;

public final class ModifierFactory {
    public static final Modifier FILL_MAX_SIZE = Modifier.Companion.then(new ModifierElement("fillMaxSize", 1.0F));

    private ModifierFactory() {
    }

    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return modifier.then(new ModifierElement("background", color));
    }

    // A background painted with a brush (PlayerControls' live badge gradient) in a shape.
    public static Modifier backgroundBrush(Modifier modifier, Object brush, Shape shape, int defaults) {
        // A gradient is shown by its first colour.
        if (brush instanceof LinearGradientBrush) {
            brush = ((ColorValue) ((LinearGradientBrush) brush).colors.get(0)).value;
        }
        return modifier.then(new ModifierElement("background", brush));
    }

    // A shadow under the shape (nothing is drawn on the renderer stand-in).
    public static Modifier shadow(Modifier modifier, Shape shape) {
        return modifier;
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

    // heightIn(min, max): the minimum left out (mask 1); the bare-named Modifier ContentLambda keeps.
    public static unnamed.Modifier limitHeight(Modifier modifier, float min, float max, int defaults) {
        return unnamed.Modifier.of(modifier.then(new ModifierElement("maxHeight", max)));
    }

    public static Modifier size(Modifier modifier, float size) {
        return modifier.then(new ModifierElement("size", size));
    }

    public static Modifier onKeyEvent(Modifier modifier, Function1 handler) {
        return modifier.then(new ModifierElement("key", handler));
    }
}
