/*
 * The scroll scope a lazy list's scroll-to-item block works in (compose-foundation's
 * LazyLayoutScrollScope over a LazyListState and the ScrollScope its scroll gives): kind 0 is
 * the list's, the one form written.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyLayoutScrollScope
import androidx.compose.foundation.lazy.layout.LazyLayoutScrollScope

typealias StateScope = androidx.compose.foundation.gestures.ScrollScope

class ObserveStateStep(scope: StateScope?, state: MediaViewModel, val kind: Int) :
    LazyLayoutScrollScope by LazyLayoutScrollScope(state.list, scope!!)
