/*
 * Forwards each view event's node owner to action, which must be set before the first event
 * arrives.
 */
package unnamed;

public final class ActionAdapter extends BaseView implements ViewEventListener {
    public ComposeFunction action;

    @Override // unnamed.ViewEventListener
    public final void handleEvent(NodeOwner nodeOwner) {
        this.action.invoke(nodeOwner);
    }
}
