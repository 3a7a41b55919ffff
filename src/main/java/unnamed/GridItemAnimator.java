/*
 * A lazy grid's item animator (compose-foundation's LazyLayoutItemAnimator): the placement
 * animations running per item key, and a listener told of them. reset forgets them all, as the
 * grid does when it jumps to another position.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class GridItemAnimator {
    public final Map<Object, Object> running = new HashMap<>();
    public Object listener;

    public final void reset() {
        running.clear();
    }
}
