/*
 * A modifier node that knows whether it is attached (kept in step with compose-ui's attach and
 * detach) and hands out its coroutine scope.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public abstract class NodeBase extends BaseView {
    public boolean isAttached;

    @Override
    public void onAttach() {
        isAttached = true;
    }

    @Override
    public void onDetach() {
        isAttached = false;
    }

    public CoroutineScope scope() {
        return getCoroutineScope();
    }
}
