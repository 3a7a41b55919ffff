/*
 * The frame side of the main-thread dispatcher a frame clock of kind 0 joins (compose-ui's
 * AndroidUiDispatcher): the frame callbacks waiting for the next frame of its Choreographer, and
 * frameScheduled while its one frameDispatchCallback is posted. At the frame, that callback takes
 * the waiting callbacks (new ones wait for the next frame) and runs each with the frame time.
 */
package unnamed;

import android.view.Choreographer;

import java.util.ArrayList;

public final class ContinuationBaseState {
    public final Choreographer choreographer;
    public final Object lock = new Object();
    public ArrayList<Choreographer.FrameCallback> frameCallbacks = new ArrayList<>();
    private ArrayList<Choreographer.FrameCallback> spareCallbacks = new ArrayList<>();
    public boolean frameScheduled;
    public final Choreographer.FrameCallback frameDispatchCallback = this::dispatchFrame;

    public ContinuationBaseState(Choreographer choreographer) {
        this.choreographer = choreographer;
    }

    private void dispatchFrame(long frameTimeNanos) {
        ArrayList<Choreographer.FrameCallback> callbacks;
        synchronized (lock) {
            callbacks = frameCallbacks;
            frameCallbacks = spareCallbacks;
            spareCallbacks = callbacks;
            frameScheduled = false;
        }
        for (int i = 0; i < callbacks.size(); i++) {
            callbacks.get(i).doFrame(frameTimeNanos);
        }
        callbacks.clear();
    }

    public void removeFrameCallback(Choreographer.FrameCallback callback) {
        synchronized (lock) {
            frameCallbacks.remove(callback);
        }
    }
}
