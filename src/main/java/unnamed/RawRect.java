/*
 * A rectangle in float pixels (left, top, right, bottom); topLeft packs the corner as x float
 * bits in the high 32 bits and y float bits in the low 32.
 */
package unnamed;

public final class RawRect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public RawRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public long topLeft() {
        return ((long) Float.floatToRawIntBits(left) << 32) | (Float.floatToRawIntBits(top) & 0xFFFFFFFFL);
    }
}
