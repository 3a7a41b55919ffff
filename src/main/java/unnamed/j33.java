/*
 * The draw context of a drawing scope under an obfuscated name (compose-ui's DrawContext): its
 * density (z, X), layout direction (B, Y), canvas (u, W), size as packed floats (E, Z) and l, the
 * graphics layer being drawn.
 */
package unnamed;

public final class j33 {
    private on0 density;
    private h02 direction;
    private wx canvas;
    private long size;
    public Object l;

    public on0 z() {
        return density;
    }

    public void X(on0 density) {
        this.density = density;
    }

    public h02 B() {
        return direction;
    }

    public void Y(h02 direction) {
        this.direction = direction;
    }

    public wx u() {
        return canvas;
    }

    public void W(wx canvas) {
        this.canvas = canvas;
    }

    public long E() {
        return size;
    }

    public void Z(long size) {
        this.size = size;
    }
}
