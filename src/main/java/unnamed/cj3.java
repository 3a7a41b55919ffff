/*
 * Rounded-corner shapes under an obfuscated name: a(r) has all four corners rounded by r dp
 * (ShapeDefaults.cornerShape).
 */
package unnamed;

public final class cj3 {
    private cj3() {
    }

    public static bj3 a(float radius) {
        return new bj3(ShapeDefaults.cornerShape(radius));
    }
}
