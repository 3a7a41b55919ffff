/*
 * The home screen's state in ContentLoader: the playlist it shows, its row sections, the featured
 * item, whether it is loaded, and a focus key to restore (cleared once used).
 */
package unnamed

class ContentState(
    val contextId: Long?,
    val sections: List<Any?>,
    val featured: Any?,
    val loaded: Boolean,
    val restoreFocusKey: Any?,
)
