/*
 * Renderer stand-in (a renderer is not rebuilt): the size modifiers the home layout chains,
 * recorded on the node: withSize is Modifier.width (dp), fillFraction Modifier.fillMaxHeight
 * with its fraction.
 */
package unnamed;

public final class SharedStatics {
    private SharedStatics() {
    }

    public static Modifier withSize(androidx.compose.ui.Modifier modifier, float width) {
        return Modifier.of(modifier.then(new ModifierElement("width", width)));
    }

    public static Modifier fillFraction(androidx.compose.ui.Modifier modifier, float fraction) {
        return Modifier.of(modifier.then(new ModifierElement("fillMaxHeight", fraction)));
    }
}
