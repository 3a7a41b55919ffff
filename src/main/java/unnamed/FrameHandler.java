/*
 * Callbacks for received protocol frames. onPing and onPong default to doing nothing, and
 * onRequest may reject a frame with FrameException.
 */
package unnamed;

public interface FrameHandler {
    void onHeaders(PlaybackControl playbackControl, HeaderBlock headers);

    void onReady();

    void onRequest(RequestFrame request) throws FrameException;

    void onWindowUpdate(int index, long value);

    default void onPing() {
    }

    default void onPong() {
    }
}
