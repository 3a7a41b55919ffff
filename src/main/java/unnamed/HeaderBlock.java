/*
 * The header block of a received headers frame, as FrameHandler.onHeaders gets it (OkHttp's own
 * HTTP/2 reader does the app's frames; nothing reads a member of this).
 */
package unnamed;

public interface HeaderBlock {
}
