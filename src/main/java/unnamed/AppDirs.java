/*
 * The app's own folders: cacheDir for what may be dropped (update downloads), filesDir for what
 * is kept.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public final class AppDirs {
    public final File cacheDir;
    public final File filesDir;

    public AppDirs(Context context) {
        this.cacheDir = context.getCacheDir();
        this.filesDir = context.getFilesDir();
    }
}
