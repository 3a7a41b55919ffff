/*
 * A lazy list's item scope (foundation's LazyItemScope) under the name SeriesItemContent gives it;
 * the renderer stand-in's item scope (pq1.ITEM_SCOPE) is one.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;

public interface MediaBundle extends LazyItemScope {
}
