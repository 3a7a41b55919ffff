/*
 * A drawing scope over a canvas under an obfuscated name (compose-ui's CanvasDrawScope): k is its
 * draw context.
 */
package unnamed;

public final class yx implements us0 {
    public final j33 k = new j33();

    @Override
    public j33 C() {
        return k;
    }
}
