/*
 * A spring animation's parameters (animation-core's SpringSpec): damping ratio, stiffness and
 * the visibility threshold it stops within (null: the value type's own).
 */
package unnamed;

public final class MotionSpec {
    public final float dampingRatio;
    public final float stiffness;
    public final Object visibilityThreshold;

    public MotionSpec(float dampingRatio, float stiffness, Object visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }
}
