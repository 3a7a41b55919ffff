/*
 * A stroke: width, miter limit, cap and join (compose's numbering; 0 butt cap, 0 miter join).
 * defaults has a bit set for each argument after the width left to its default (miter 4).
 */
package unnamed;

public final class ShapeConfig extends DrawStyle {
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;

    public ShapeConfig(float width, float miter, int cap, int join, int defaults) {
        this.width = width;
        this.miter = (defaults & 2) != 0 ? 4.0F : miter;
        this.cap = (defaults & 4) != 0 ? 0 : cap;
        this.join = (defaults & 8) != 0 ? 0 : join;
    }
}
