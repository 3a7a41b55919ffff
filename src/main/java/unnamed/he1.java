/*
 * What draws a graphics layer under an obfuscated name (compose-ui's GraphicsLayerImpl): its alpha
 * (b), colour filter (B), blend mode (O), compositing strategy (z, 1 offscreen), matrix (G),
 * shadow elevation (K); L whether its content is recorded, t records it (with the density, layout
 * direction, layer and draw block), x draws it on a canvas.
 */
package unnamed;

import android.graphics.Matrix;

import kotlin.jvm.functions.Function1;

public interface he1 {
    float b();

    ls B();

    int O();

    int z();

    Matrix G();

    float K();

    boolean L();

    void t(on0 density, h02 direction, fe1 layer, Function1 drawBlock);

    void x(wx canvas);
}
