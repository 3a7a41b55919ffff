/*
 * A rounded rectangular outline (compose-ui's Outline.Rounded): a is left, top, right, bottom and
 * the corner radius in x and y.
 */
package unnamed;

public final class yv2 implements kp1 {
    public final float[] a;

    public yv2(float[] a) {
        this.a = a;
    }
}
