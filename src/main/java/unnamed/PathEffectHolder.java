/*
 * A stroke style for drawing a path (compose-ui's Stroke): width, miter limit, cap and join (the
 * library's StrokeCap and StrokeJoin values); defaults' bit 16 leaves the path effect out, the
 * only form made.
 */
package unnamed;

public final class PathEffectHolder {
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;

    public PathEffectHolder(float width, float miter, int cap, int join, int defaults) {
        this.width = width;
        this.miter = miter;
        this.cap = cap;
        this.join = join;
    }
}
