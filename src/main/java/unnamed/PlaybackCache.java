/*
 * run scrolls a lazy layout to an item with an animation (compose-foundation's
 * animateScrollToItem on its LazyLayoutScrollScope), jumping when the item is more than
 * numOfItemsForTeleport items away; distances are measured at density. A suspend call: it
 * returns COROUTINE_SUSPENDED while it runs and resumes continuation at the end.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutScrollScope;
import androidx.compose.foundation.lazy.layout.LazyLayoutScrollScopeKt;
import androidx.compose.ui.unit.Density;

import kotlin.coroutines.Continuation;

public final class PlaybackCache {
    private PlaybackCache() {
    }

    public static Object run(LazyLayoutScrollScope scope, int index, int numOfItemsForTeleport, Density density, Continuation continuation) {
        return LazyLayoutScrollScopeKt.animateScrollToItem(scope, index, 0, numOfItemsForTeleport, density, continuation);
    }
}
