/*
 * Renderer stand-in (a renderer is not rebuilt): the node setters the layouts hand to
 * NodeUpdater.set (also met as WindowBoundsType.SET_*, LayoutDefaults.SET_* and UiConstants.set*),
 * and the alignments the layouts name, compose-ui's own.
 */
package unnamed;

import androidx.compose.ui.Alignment;

public final class LayoutConstants {
    public static final NodeSetter SET_MEASURE_POLICY = new NodeSetter((byte) 0);
    public static final NodeSetter SET_LOCALS = new NodeSetter((byte) 1);
    public static final NodeSetter SET_COMPOSITE_KEY_HASH = new NodeSetter((byte) 2);
    public static final NodeSetter SET_MODIFIER = new NodeSetter((byte) 3);
    public static final Alignment TOP_START = Alignment.Companion.getTopStart();
    public static final Alignment CENTER = Alignment.Companion.getCenter();
    public static final Alignment CENTER_START = Alignment.Companion.getCenterStart();
    public static final Alignment BOTTOM_CENTER = Alignment.Companion.getBottomCenter();
    public static final Alignment.Horizontal START = Alignment.Companion.getStart();
    public static final Alignment.Horizontal CENTER_HORIZONTALLY = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Vertical CENTER_VERTICALLY = Alignment.Companion.getCenterVertically();

    private LayoutConstants() {
    }
}
