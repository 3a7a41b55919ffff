/*
 * The frame time an ActionQueue runs and prunes its actions at; the queue only hands it on.
 */
package unnamed;

public interface FrameTime {
}
