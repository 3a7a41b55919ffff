/*
 * Wraps another StreamingSource and forwards every call to it. Along the way it records the total
 * bytes read, the URI of the last open, and the response headers seen at that open. open first
 * resets the URI and headers, then refreshes them from the upstream in a finally block, so they
 * are current even when opening throws. bytesTransferred is never reset, so it sums reads across
 * every open on this wrapper.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

public final class StatsDataSource implements DataSource {
    public long bytesTransferred;
    public Uri lastOpenedUri;
    public Map lastResponseHeaders;
    public final DataSource upstream;

    public StatsDataSource(DataSource source) {
        // getClass() throws NullPointerException for a null source before it is stored.
        source.getClass();
        this.upstream = source;
        this.lastOpenedUri = Uri.EMPTY;
        this.lastResponseHeaders = Collections.EMPTY_MAP;
    }

    @Override // DataSource
    public final Map getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }

    @Override // DataSource
    public final void close() throws IOException {
        this.upstream.close();
    }

    @Override // DataSource
    public final long open(DataSpec spec) throws IOException {
        DataSource source = this.upstream;
        this.lastOpenedUri = spec.uri;
        // Cleared first, so headers from an earlier open never survive a failed open.
        this.lastResponseHeaders = Collections.EMPTY_MAP;
        try {
            return source.open(spec);
        } finally {
            // The upstream URI replaces spec.uri only when it is non-null, so a source that
            // reports none leaves the requested URI recorded.
            Uri h = source.getUri();
            if (h != null) {
                this.lastOpenedUri = h;
            }
            this.lastResponseHeaders = source.getResponseHeaders();
        }
    }

    @Override // DataSource
    public final Uri getUri() {
        return this.upstream.getUri();
    }

    @Override // DataSource
    public final void addTransferListener(TransferListener listener) {
        // A null listener fails here with NullPointerException before it reaches the upstream.
        listener.getClass();
        this.upstream.addTransferListener(listener);
    }

    @Override // DataSource
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        int read = this.upstream.read(bArr, i, i2);
        // -1 means no more data and is not counted; every other result, including 0, is added.
        if (read != -1) {
            this.bytesTransferred += read;
        }
        return read;
    }
}
