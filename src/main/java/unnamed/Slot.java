/*
 * The insets of one InsetsSide kind in pixels: now (startValue), at the end of a running
 * animation (endValue), and while animating, the insets the animation goes from and to with their
 * rulers.
 */
package unnamed;

import android.graphics.Rect;

public final class Slot {
    public Rect startValue = new Rect();
    public Rect endValue = new Rect();
    public final MutableState animating = new MutableState(Boolean.FALSE);
    public final Rule animStart = new Rule();
    public Rect animStartValue = new Rect();
    public final Rule animEnd = new Rule();
    public Rect animEndValue = new Rect();
}
