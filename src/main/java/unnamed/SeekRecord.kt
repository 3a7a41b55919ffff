/*
 * The live channel screen's state in LiveChannelViewModel: the playlist, its tabs, the selected
 * filter and whether the lock hides it, the selection flag and extra the screen sets (both cleared
 * on a filter change), and the channels loaded so far with the loading, error and end flags.
 * previewEnabled is the selection flag as AdaptivePanelsLayout reads it: whether the wide
 * layout's preview plays the selected channel.
 */
package unnamed

data class SeekRecord(
    val profileId: Long? = null,
    val groups: List<SeekItem> = emptyList(),
    val filter: FilterOption = AllShelf,
    val locked: Boolean = false,
    val selectionFlag: Boolean = false,
    val selectionExtra: Any? = null,
    val channels: List<Any?> = emptyList(),
    val loading: Boolean = false,
    val error: Boolean = false,
    val endReached: Boolean = false,
) {
    @JvmField
    val previewEnabled: Boolean = selectionFlag
}
