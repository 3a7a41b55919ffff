/*
 * Callback contract for an ia2 load. Every event receives elapsed and duration times; cancel also
 * gets a released flag, update gets a count, and error gets an error count and returns a ga2.
 */
package unnamed;

import java.io.IOException;

public interface LoaderCallback {
    void onLoadCanceled(ia2 loadable, long elapsedMs, long durationMs, boolean released);
    ga2 onLoadError(ia2 loadable, long elapsedMs, long durationMs, IOException error, int errorCount);
    void onLoadUpdate(ia2 loadable, long elapsedMs, long durationMs, int count);
    void onLoadCompleted(ia2 loadable, long elapsedMs, long durationMs);
}
