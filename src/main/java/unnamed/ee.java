/*
 * A two-component animation vector under an obfuscated name (compose-animation's
 * AnimationVector2D).
 */
package unnamed;

public final class ee {
    public final float a;
    public final float b;

    public ee(float a, float b) {
        this.a = a;
        this.b = b;
    }
}
