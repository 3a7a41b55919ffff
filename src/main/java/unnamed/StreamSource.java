/*
 * Where MediaLoadCoroutine kind 1 fetches a stream from: open() makes the request and gives its
 * response (blocking; an IOException when the server cannot be reached); cancel() stops a request
 * in flight (FetchCoroutine calls it when the fetching coroutine is cancelled).
 */
package unnamed;

import java.io.IOException;

public interface StreamSource {
    StreamResponse open() throws IOException;

    void cancel();
}
