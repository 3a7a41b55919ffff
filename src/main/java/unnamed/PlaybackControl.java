/*
 * The first thing a received headers frame carries to FrameHandler.onHeaders (OkHttp's own
 * HTTP/2 reader does the app's frames; nothing reads a member of this).
 */
package unnamed;

public interface PlaybackControl {
}
