/*
 * A compose path (compose-ui's AndroidPath): path is the library's path over androidPath, the
 * platform path it draws. reset empties it; appendPath adds another path's contours to it.
 */
package unnamed;

import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Path;

public final class ComposePath {
    public final android.graphics.Path androidPath;
    public final Path path;

    public ComposePath() {
        this.androidPath = new android.graphics.Path();
        this.path = AndroidPath_androidKt.asComposePath(androidPath);
    }

    public final void reset() {
        androidPath.reset();
    }

    public static void appendPath(ComposePath target, ComposePath source) {
        target.androidPath.addPath(source.androidPath);
    }

    @Override
    public String toString() {
        return path.toString();
    }
}
