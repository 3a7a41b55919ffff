/*
 * Assorted helpers: a temporary file for a font resource and the copy into it (androidx.core's
 * TypefaceCompatUtil), a node's bounds, and the failure of a when without a matching branch.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.core.graphics.TypefaceCompatUtil;

import java.io.File;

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
}
