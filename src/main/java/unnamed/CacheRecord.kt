/*
 * The state of a movie or series list (VodFilterViewModel.uiState, read by VodFilterScreen and
 * VodComposables): the chips (filters, the locked ones' groups in filterKeys) and the selected
 * one, the items loaded so far (CatalogItem for movies, SeriesEntity for series), the loading
 * flags and failures, the search text, and the PIN dialog a locked chip opens (pinError after a
 * refused code, pinPrompt the lock's answer: attempts left or the seconds to wait).
 */
package unnamed

import sn.webntic.sunuplayer.ui.vod.VodFilter

data class CacheRecord(
    @JvmField val movies: Boolean = true,
    @JvmField val playlistId: Long? = null,
    @JvmField val filters: List<VodFilter> = listOf(LocalFilter),
    @JvmField val filterKeys: Set<String> = emptySet(),
    @JvmField val selectedFilter: VodFilter = LocalFilter,
    @JvmField val query: String = "",
    @JvmField val items: List<Any> = emptyList(),
    @JvmField val loading: Boolean = false,
    @JvmField val loaded: Boolean = false,
    @JvmField val endReached: Boolean = false,
    @JvmField val errors: List<ErrorItem> = emptyList(),
    @JvmField val showPinDialog: Boolean = false,
    @JvmField val pinError: Boolean = false,
    @JvmField val pinPrompt: SeekOutcome? = null,
    @JvmField val focusedKey: String? = null
)
