/*
 * A float rectangle whose edges are changed in place: intersect clips it against another box,
 * offset moves it by two packed float deltas, and isEmpty reports whether it still has area. Both
 * constructors set every edge, and the no-argument one starts at all zeros. toString gives the
 * formatted edges only for rects built with the no-argument constructor. Rects built from fixed
 * bounds, such as the two shared constants, fall back to Object's identity string.
 */
package unnamed;

public final class MutableRect {
    public static final MutableRect FIRST_RECT = new MutableRect(104.0f, 156.0f, 168.0f, 96.0f);
    public static final MutableRect SECOND_RECT = new MutableRect(92.0f, 138.0f, 144.0f, 82.0f);
    // 1 for a rect built empty, 0 for one built from fixed bounds
    public final byte variant;
    public float bottom;
    public float left;
    public float right;
    public float top;

    public MutableRect() {
        this.variant = 1;
        this.left = 0.0f;
        this.top = 0.0f;
        this.right = 0.0f;
        this.bottom = 0.0f;
    }

    public MutableRect(float f, float f2, float f3, float f4) {
        this.variant = 0;
        this.left = f;
        this.top = f2;
        this.right = f3;
        this.bottom = f4;
    }

    /**
     * Keeps the larger left and top and the smaller right and bottom, so (0,0,10,10) clipped by
     * (5,5,20,20) becomes (5,5,10,10); boxes that do not overlap leave left >= right or top >=
     * bottom.
     */
    public final void intersect(float f, float f2, float f3, float f4) {
        this.left = Math.max(f, this.left);
        this.top = Math.max(f2, this.top);
        this.right = Math.min(f3, this.right);
        this.bottom = Math.min(f4, this.bottom);
    }

    public final boolean isEmpty() {
        // Zero width or zero height counts as empty; a NaN edge makes both comparisons false, so
        // such a rect reports non-empty.
        return this.left >= this.right | this.top >= this.bottom;
    }

    public final void offset(long j) {
        // The high 32 bits carry the x delta and the low 32 bits the y delta as raw float bits;
        // each is added to both opposite edges, so width and height stay the same.
        float intBitsToFloat = Float.intBitsToFloat((int) (j >> 32));
        float intBitsToFloat2 = Float.intBitsToFloat((int) (j & 4294967295L));
        this.left += intBitsToFloat;
        this.top += intBitsToFloat2;
        this.right += intBitsToFloat;
        this.bottom += intBitsToFloat2;
    }

    @Override
    public final String toString() {
        switch (this.variant) {
            case 1:
                return "MutableRect(" + PlayerUiHelpers.formatOneDecimal(this.left) + ", " + PlayerUiHelpers.formatOneDecimal(this.top) + ", " + PlayerUiHelpers.formatOneDecimal(this.right) + ", " + PlayerUiHelpers.formatOneDecimal(this.bottom) + ')';
            default:
                return super.toString();
        }
    }
}
