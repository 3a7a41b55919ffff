/*
 * A scrolling node that can bring a rectangle of its content into view (a suspending call).
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class ScrollNode extends NodeBase {
    public abstract Object bringIntoView(RectBounds rect, Continuation continuation);
}
