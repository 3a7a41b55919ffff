/*
 * Renderer stand-in (a renderer is not rebuilt): one recorded modifier element, a kind ("text",
 * "color", "background", "click", "focus", "key", ...) with its value. Chained with the real
 * Modifier's then(), so a node's modifier lists what the screen shows and which handlers it has.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class ModifierElement implements Modifier.Element {
    public final String kind;
    public final Object value;

    public ModifierElement(String kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
