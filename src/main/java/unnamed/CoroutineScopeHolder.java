/*
 * A readable source that is closed with its holder (PlaylistHelper.runCoroutineBlock reads it
 * whole into a buffer).
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

import okio.BufferedSource;

public final class CoroutineScopeHolder implements Closeable {
    public final BufferedSource source;

    public CoroutineScopeHolder(BufferedSource source) {
        this.source = source;
    }

    @Override
    public void close() throws IOException {
        source.close();
    }
}
