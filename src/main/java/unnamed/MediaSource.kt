/*
 * The scrolling logic StateUtils.waitForValue drives (foundation's ScrollingLogic): runExclusive
 * runs a block alone at a priority, handing it the scroll scope; scrollBy scrolls by a packed
 * offset and returns what was consumed; toOffset/convert pack a float along the scroll axis,
 * toFloat reads it back, reverseIfNeeded flips it when the direction is reversed.
 */
package unnamed

abstract class MediaSource {
    /** The scroll scope of the block runExclusive is running (scrollBy's scope while a drag runs). */
    @JvmField var scrollScope: Any? = null

    abstract suspend fun runExclusive(priority: MutationPriority, block: suspend (Any?) -> Unit)

    abstract fun scrollBy(scope: Any?, offset: Long, source: Int): Long

    abstract fun toOffset(value: Float): Long

    abstract fun toFloat(offset: Long): Float

    abstract fun reverseIfNeeded(value: Float): Float

    /** The packed offset of a distance along the scroll axis (toOffset). */
    fun convert(value: Float): Long = toOffset(value)
}
