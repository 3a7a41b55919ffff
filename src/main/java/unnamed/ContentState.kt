/*
 * The home screen's state in ContentLoader: the playlist it shows, its row sections, the featured
 * item, whether it is loaded, and a focus key to restore (cleared once used). copy is HomeFeedTask's
 * way of replacing some of them. ChannelState is its name in DispatchLambda.
 */
package unnamed

class ContentState(
    val contextId: Long?,
    val sections: List<Any?>,
    val featured: CatalogItem?,
    val loaded: Boolean,
    val restoreFocusKey: Any?,
) : ChannelState {
    companion object {
        /**
         * A copy with the given values; each bit of mask (1 contextId, 2 sections, 4 featured,
         * 8 loaded, 16 restoreFocusKey) keeps state's own value instead, as a data class's copy.
         */
        @JvmStatic
        fun copy(
            state: ContentState, contextId: Long?, sections: List<Any?>?, featured: CatalogItem?, loaded: Boolean,
            restoreFocusKey: Any?, mask: Int,
        ): ContentState = ContentState(
            if (mask and 1 != 0) state.contextId else contextId,
            if (mask and 2 != 0) state.sections else sections!!,
            if (mask and 4 != 0) state.featured else featured,
            if (mask and 8 != 0) state.loaded else loaded,
            if (mask and 16 != 0) state.restoreFocusKey else restoreFocusKey,
        )
    }
}
