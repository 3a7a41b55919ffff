/*
 * Colour conversion under an obfuscated name: a turns CIE XYZ (Y 100 for white) into an opaque
 * sRGB colour (ARGB int), the inverse of the XYZ matrix (ComposeRenderUtils.SRGB_TO_XYZ) and the
 * sRGB transfer curve, each channel rounded and kept in 0..255.
 */
package unnamed;

public final class b60 {
    private static final double[][] XYZ_TO_SRGB = {
            {3.2413774792388685, -1.5376652402851851, -0.49885366846268053},
            {-0.9691452513005321, 1.8758853451067872, 0.04156585616912061},
            {0.05562093689691305, -0.20395524564742123, 1.0571799111220335}};

    private b60() {
    }

    private static int channel(double linear) {
        double normalized = linear / 100.0;
        double delinearized = normalized <= 0.0031308 ? normalized * 12.92 : 1.055 * Math.pow(normalized, 1.0 / 2.4) - 0.055;
        return (int) Math.max(0, Math.min(255, Math.round(delinearized * 255.0)));
    }

    public static int a(float x, float y, float z) {
        int r = channel(XYZ_TO_SRGB[0][0] * x + XYZ_TO_SRGB[0][1] * y + XYZ_TO_SRGB[0][2] * z);
        int g = channel(XYZ_TO_SRGB[1][0] * x + XYZ_TO_SRGB[1][1] * y + XYZ_TO_SRGB[1][2] * z);
        int b = channel(XYZ_TO_SRGB[2][0] * x + XYZ_TO_SRGB[2][1] * y + XYZ_TO_SRGB[2][2] * z);
        return 0xFF000000 | (r << 16) | (g << 8) | b;
    }
}
