/*
 * Assorted helpers: a temporary file for a font resource and the copy into it (androidx.core's
 * TypefaceCompatUtil), a node's bounds, the failure of a when without a matching branch, a bitmap
 * of a compose bitmap configuration (see BitmapConfig), and whether a rounded rectangle has four
 * equal round corners.
 * Also equality that takes null (safeEquals).
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.core.graphics.TypefaceCompatUtil;

import java.io.File;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

public final class MediaFactory {
    private MediaFactory() {
    }

    public static File tempFile(Context context) {
        return TypefaceCompatUtil.getTempFile(context);
    }

    public static boolean copyResource(File file, Resources resources, int resourceId) {
        return TypefaceCompatUtil.copyToFile(file, resources, resourceId);
    }

    public static RawRect boundsOf(LayoutCoordinates coordinates, boolean clip) {
        return PlaylistHelperNamesKt.localBounds(coordinates, clip);
    }

    public static void noBranchMatched(Object value) {
        throw new NoWhenBranchMatchedException();
    }

    // The same failure under the player's name (PlayerKeyHandler's when over PlayerAction).
    public static void failUnknown(Object value) {
        noBranchMatched(value);
    }

    public static BitmapHandle createBitmap(int width, int height, int config) {
        Bitmap.Config[] configs = {Bitmap.Config.ARGB_8888, Bitmap.Config.ALPHA_8, Bitmap.Config.RGB_565, Bitmap.Config.RGBA_F16, Bitmap.Config.HARDWARE};
        return new BitmapHandle(Bitmap.createBitmap(width, height, configs[config]));
    }

    public static boolean isSimple(PathShape shape) {
        long corner = shape.topLeft;
        return Float.intBitsToFloat((int) (corner >> 32)) == Float.intBitsToFloat((int) corner)
                && corner == shape.topRight && corner == shape.bottomRight && corner == shape.bottomLeft;
    }

    public static boolean safeEquals(Object a, Object b) {
        return Objects.equals(a, b);
    }

    // The failure of a when over a sealed type that matched none of its cases.
    public static void throwUnmatched(Object value) {
        noBranchMatched(value);
    }

    public static void throwUnexpected(Object value) {
        noBranchMatched(value);
    }
}
