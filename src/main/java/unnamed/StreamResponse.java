/*
 * An HTTP response as MediaLoadCoroutine kind 1 reads it: whether it succeeded (2xx), its status
 * code and its body, over OkHttp's Response; close() releases it. The body's source() is OkHttp's
 * response body, read as a byte stream.
 */
package unnamed;

import java.io.Closeable;

import okhttp3.Response;
import okhttp3.ResponseBody;

public final class StreamResponse implements Closeable {
    public final boolean isSuccessful;
    public final int code;
    public final Body body;
    private final Response response;

    public StreamResponse(Response response) {
        this.response = response;
        this.isSuccessful = response.isSuccessful();
        this.code = response.code();
        this.body = new Body(response.body());
    }

    @Override
    public void close() {
        response.close();
    }

    public static final class Body {
        private final ResponseBody source;

        Body(ResponseBody source) {
            this.source = source;
        }

        public ResponseBody source() {
            return source;
        }
    }
}
