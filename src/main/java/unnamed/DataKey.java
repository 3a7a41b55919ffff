/*
 * What loadPagesWhileActive (PageLoadContinuation.kt) asks for a page on each frame:
 * requestPage gets the frame time in nanoseconds and the animation duration scale of the scope.
 */
package unnamed;

public abstract class DataKey {
    public abstract void requestPage(long frameTimeNanos, float durationScale);
}
