/*
 * A four-component animation vector under an obfuscated name (compose-animation's
 * AnimationVector4D).
 */
package unnamed;

public final class ge {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public ge(float a, float b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
