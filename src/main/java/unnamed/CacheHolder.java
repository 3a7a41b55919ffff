/*
 * The favourites screen's model as DispatchLambda kind 16 reads it: its state (a FavoritesState,
 * starting with no playlist) and the key of the item last chosen.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class CacheHolder {
    public final MutableStateFlow<Object> state = StateFlowKt.MutableStateFlow(new FavoritesState(null, false, false, false, 0x47));
    public String selectedKey;
}
