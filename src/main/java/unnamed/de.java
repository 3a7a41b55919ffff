/*
 * A one-component animation vector under an obfuscated name (compose-animation's
 * AnimationVector1D): a is its value (a velocity, an infinity bound).
 */
package unnamed;

public final class de {
    public final float a;

    public de(float a) {
        this.a = a;
    }
}
