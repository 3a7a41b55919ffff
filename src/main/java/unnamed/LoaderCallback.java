/*
 * Callback contract for an ia2 load. Every event receives elapsed and duration times; cancel also
 * gets a released flag, update gets a count, and error gets an error count and returns a ga2.
 */
package unnamed;

import androidx.media3.exoplayer.upstream.Loader;

import java.io.IOException;

public interface LoaderCallback {
    void onLoadCanceled(Loader.Loadable loadable, long elapsedMs, long durationMs, boolean released);
    Loader.LoadErrorAction onLoadError(Loader.Loadable loadable, long elapsedMs, long durationMs, IOException error, int errorCount);
    void onLoadUpdate(Loader.Loadable loadable, long elapsedMs, long durationMs, int count);
    void onLoadCompleted(Loader.Loadable loadable, long elapsedMs, long durationMs);
}
