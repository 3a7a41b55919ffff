/*
 * A modifier node that keeps the width-to-height ratio its element sets (compose-foundation's
 * AspectRatioNode; AspectRatioNodeElement sets 16:9). Renderer stand-in: nothing is measured, the
 * node only records the ratio.
 */
package unnamed;

public final class AspectRatioNode extends BaseView {
    public float aspectRatio;
}
