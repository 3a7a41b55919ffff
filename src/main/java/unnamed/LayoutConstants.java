/*
 * Renderer stand-in (a renderer is not rebuilt): the node setters the layouts hand to
 * NodeUpdater.set (also met as WindowBoundsType.SET_*, LayoutDefaults.SET_* and UiConstants.set*).
 */
package unnamed;

public final class LayoutConstants {
    public static final NodeSetter SET_MEASURE_POLICY = new NodeSetter((byte) 0);
    public static final NodeSetter SET_LOCALS = new NodeSetter((byte) 1);
    public static final NodeSetter SET_COMPOSITE_KEY_HASH = new NodeSetter((byte) 2);
    public static final NodeSetter SET_MODIFIER = new NodeSetter((byte) 3);

    private LayoutConstants() {
    }
}
