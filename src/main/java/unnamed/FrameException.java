/*
 * The protocol error FrameHandler.onRequest throws to reject a received frame; an I/O error, as
 * OkHttp reports a broken HTTP/2 stream.
 */
package unnamed;

import java.io.IOException;

public class FrameException extends IOException {
    public FrameException(String message) {
        super(message);
    }
}
