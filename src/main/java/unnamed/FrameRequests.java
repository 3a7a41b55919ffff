/*
 * The frame requests a frame clock of kind 1 holds until the next frame (compose-runtime's
 * BroadcastFrameClock's awaiters): request adds one and, when it is the first, asks the
 * scheduler for a frame; it returns the request, which a cancellation takes out again. sendFrame
 * resumes every request waiting at that frame.
 */
package unnamed;

import java.util.ArrayList;

public final class FrameRequests {
    private final Object lock = new Object();
    private ArrayList<FrameRequest> waiting = new ArrayList<>();
    private ArrayList<FrameRequest> spare = new ArrayList<>();

    public final Object request(FrameRequest request, FrameScheduler scheduler) {
        boolean first;
        synchronized (lock) {
            first = waiting.isEmpty();
            request.owner = this;
            waiting.add(request);
        }
        if (first) {
            scheduler.scheduleFrame(this);
        }
        return request;
    }

    final void remove(FrameRequest request) {
        synchronized (lock) {
            waiting.remove(request);
        }
    }

    public final void sendFrame(long frameTimeNanos) {
        ArrayList<FrameRequest> due;
        synchronized (lock) {
            due = waiting;
            waiting = spare;
            spare = due;
        }
        for (int i = 0; i < due.size(); i++) {
            due.get(i).resume(frameTimeNanos);
        }
        due.clear();
    }
}
