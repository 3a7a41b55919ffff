/*
 * The state of a movie or series list (VodFilterViewModel.uiState, read by VodFilterScreen and
 * VodComposables): the chips (filters, the locked ones' groups in filterKeys) and the selected
 * one, the items loaded so far (CatalogItem for movies, SeriesEntity for series), the loading
 * flags and failures, the search text, and the PIN dialog a locked chip opens (pinError after a
 * refused code, pinPrompt the lock's answer: attempts left or the seconds to wait), the load's
 * status and whether a playlist is selected. It is the list model's ListUiState: copy(current,
 * ...) below is the data class's copy as SuspendBlock kind 18 calls it compiled, with its mask.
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
    @JvmField val focusedKey: String? = null,
    @JvmField val status: LoadStatus? = null,
    @JvmField val hasPlaylist: Boolean = false
) {
    companion object {
        /**
         * The copy kind 18 makes at each new selection: each argument whose bit is set in mask
         * keeps current's value (bit 0 the chips, 1 the selected chip, 2 the status, 3 loading,
         * 4 loaded, 5 hasPlaylist, 6 endReached, 7 the locked chips, 8 showPinDialog, 9 pinError,
         * 10 pinPrompt).
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun copy(
            current: CacheRecord, filters: List<VodFilter>?, selectedFilter: VodFilter?, status: LoadStatus?,
            loading: Boolean, loaded: Boolean, hasPlaylist: Boolean, endReached: Boolean, filterKeys: Set<String>?,
            showPinDialog: Boolean, pinError: Boolean, pinPrompt: SeekOutcome?, mask: Int
        ): CacheRecord = current.copy(
            filters = if (mask and 1 != 0 || filters == null) current.filters else filters,
            selectedFilter = if (mask and 2 != 0 || selectedFilter == null) current.selectedFilter else selectedFilter,
            status = if (mask and 4 != 0) current.status else status,
            loading = if (mask and 8 != 0) current.loading else loading,
            loaded = if (mask and 16 != 0) current.loaded else loaded,
            hasPlaylist = if (mask and 32 != 0) current.hasPlaylist else hasPlaylist,
            endReached = if (mask and 64 != 0) current.endReached else endReached,
            filterKeys = if (mask and 128 != 0 || filterKeys == null) current.filterKeys else filterKeys,
            showPinDialog = if (mask and 256 != 0) current.showPinDialog else showPinDialog,
            pinError = if (mask and 512 != 0) current.pinError else pinError,
            pinPrompt = if (mask and 1024 != 0) current.pinPrompt else pinPrompt
        )
    }
}
