/*
 * A three-component animation vector under an obfuscated name (compose-animation's
 * AnimationVector3D).
 */
package unnamed;

public final class fe {
    public final float a;
    public final float b;
    public final float c;

    public fe(float a, float b, float c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
