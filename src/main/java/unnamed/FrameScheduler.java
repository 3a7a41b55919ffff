/*
 * What a frame clock of kind 1 asks for frames: scheduleFrame is told when the first request of
 * a frame arrives, and at that frame calls the requests' sendFrame with the frame time.
 */
package unnamed;

public interface FrameScheduler {
    void scheduleFrame(FrameRequests requests);
}
