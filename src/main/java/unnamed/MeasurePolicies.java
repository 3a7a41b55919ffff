/*
 * Renderer stand-in (a renderer is not rebuilt): the measure policy of an image node (no
 * children; its size comes from its modifiers).
 */
package unnamed;

public final class MeasurePolicies {
    public static final NodePolicy IMAGE = new NodePolicy("image", null, null);

    private MeasurePolicies() {
    }
}
