/*
 * The outcome of a fling (compose-foundation's FlingCalculator.FlingInfo): the start velocity, the
 * distance the fling travels and how long it lasts in milliseconds (DecayCurve makes it).
 */
package unnamed;

public final class f41 {
    public final float initialVelocity;
    public final float distance;
    public final long duration;

    public f41(float initialVelocity, float distance, long duration) {
        this.initialVelocity = initialVelocity;
        this.distance = distance;
        this.duration = duration;
    }
}
