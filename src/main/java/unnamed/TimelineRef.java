/*
 * A mutable float cell (Kotlin's Ref.FloatRef): the scrolled distance ExclusiveScrollTask adds
 * up and StateUtils.waitForValue reads when the task is done.
 */
package unnamed;

public final class TimelineRef {
    public float value;
}
