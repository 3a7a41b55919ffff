/*
 * Holds shared animation constants created once at class load: one SpringParams and an
 * ErrorReporter of kind 3.
 */
package unnamed;

public abstract class DefaultSprings {
    public static final SpringParams fastSpring = new SpringParams(0.4f, 0.2f);
    public static final androidx.compose.animation.core.Easing defaultSpring;

    static {
        new SpringParams(0.0f, 0.2f);
        new SpringParams(0.4f, 1.0f);
        defaultSpring = androidx.compose.animation.core.EasingKt.getLinearEasing();
    }
}
