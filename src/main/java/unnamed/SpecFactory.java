/*
 * A tween animation spec as the navigation transitions ask for it: create(700, 6, null) is a
 * 700 ms tween whose delay and easing (bits 2 and 4 of the defaults mask) take their defaults.
 * NavHostOps accepts transitions and does not play them.
 */
package unnamed;

public final class SpecFactory {
    public final int durationMillis;

    private SpecFactory(int durationMillis) {
        this.durationMillis = durationMillis;
    }

    public static SpecFactory create(int durationMillis, int defaultsMask, Object unused) {
        return new SpecFactory(durationMillis);
    }
}
