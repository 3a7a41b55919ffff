/*
 * A lazy list's state as its scroll-to-item block reads it (compose-foundation's LazyListState,
 * wrapped): list is the library's state; uiState holds a StateSnapshot of its latest layout, whose
 * density the scroll animation measures its distances in.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

public final class MediaViewModel {
    public final LazyListState list;
    public final State<StateSnapshot> uiState;

    public MediaViewModel(LazyListState list) {
        this.list = list;
        this.uiState = SnapshotStateKt.derivedStateOf(() -> new StateSnapshot(list.getDensity$foundation_release()));
    }
}
