/*
 * Receiver of an animator's start, end and cancel (AnimationCallback's kind 0 relays them here as
 * g, c and d).
 */
package unnamed;

public interface al4 {
    /** The animation started. */
    void g();

    /** The animation ended. */
    void c();

    /** The animation was cancelled. */
    void d();
}
