/*
 * Padding values around a layout's content, in dp (compose's PaddingValues): start, top, end,
 * bottom.
 */
package unnamed;

public final class Padding {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    // Renderer stand-in: Modifier.padding(start, top, end) recorded on the node; each bit of
    // defaults (1 start, 2 top, 4 end) leaves that side at 0.
    public static unnamed.Modifier padding(androidx.compose.ui.Modifier modifier, float start, float top, float end, int defaults) {
        Padding padding = new Padding((defaults & 1) != 0 ? 0.0f : start, (defaults & 2) != 0 ? 0.0f : top,
                (defaults & 4) != 0 ? 0.0f : end, 0.0f);
        return unnamed.Modifier.of(modifier.then(new ModifierElement("padding", padding)));
    }

    // Renderer stand-in: Modifier.padding(horizontal, vertical); bit 1 of defaults leaves the
    // horizontal padding at 0, bit 2 the vertical one.
    public static unnamed.Modifier symmetricPadding(androidx.compose.ui.Modifier modifier, float horizontal, float vertical, int defaults) {
        float h = (defaults & 1) != 0 ? 0.0f : horizontal;
        float v = (defaults & 2) != 0 ? 0.0f : vertical;
        return unnamed.Modifier.of(modifier.then(new ModifierElement("padding", new Padding(h, v, h, v))));
    }

    public Padding(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
