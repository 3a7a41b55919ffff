/*
 * A received request frame, as FrameHandler.onRequest gets it (OkHttp's own HTTP/2 reader does
 * the app's frames; nothing reads a member of this).
 */
package unnamed;

public interface RequestFrame {
}
