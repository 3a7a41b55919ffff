/*
 * Forwards each view event's node owner to action, which must be set before the first event
 * arrives.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ActionAdapter extends BaseView implements ViewEventListener {
    public Function1 action;

    @Override // unnamed.ViewEventListener
    public final void handleEvent(NodeOwner nodeOwner) {
        this.action.invoke(nodeOwner);
    }
}
