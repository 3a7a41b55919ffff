/*
 * Maps a value f to an f41 of f, a distance and a duration, all driven by log(|f| × 0.35 / (factor
 * × physicalScale)).
 */
package unnamed;

public final class DecayCurve {

    private static final float ACCELERATION_DUE_TO_GRAVITY = 386.0878f;
    private static final float ADJUSTED_DENSITY = 160.0f;
    private static final float INFLEXION = 0.35f;

    public final float factor;

    public final float physicalScale;

    public DecayCurve(float f, on0 metrics) {
        factor = f;
        physicalScale = metrics.b() * ACCELERATION_DUE_TO_GRAVITY * ADJUSTED_DENSITY * 0.84f;
    }

    public final f41 evaluate(float f) {
        double logValue = velocityLog(f);
        double scale = factor * physicalScale;
        // When logValue is 0, distance equals factor × physicalScale and duration is 1000. When f
        // is 0, the log is negative infinity, so both come out 0.
        float distance = (float) (Math.exp(1.7362676463664735 * logValue) * scale);
        long duration = (long) (Math.exp(logValue / 1.3582017421722412) * 1000.0);
        return new f41(f, distance, duration);
    }

    public final double velocityLog(float f) {
        float[] rates = y8.a;
        float product = factor * physicalScale;
        return Math.log((double) (Math.abs(f) * INFLEXION) / product);
    }
}
