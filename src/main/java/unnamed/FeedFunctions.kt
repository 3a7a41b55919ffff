/*
 * The small functions HomeFeedTask hands to its sequence stages and filters, each picked by kind:
 * BoundFunction 21 tells whether a group (or a category title) is locked by the parental code for
 * the shown playlist, BoundFunction 20 keeps a continue entry whose group is not hidden,
 * OwnerFunction 5 gives a continue entry's group, SelectorFunction 27 makes a continue entry's card
 * (null when it has nothing to open) and 28 a card's id, PredicateFunction 1 a sequence's
 * iterator, 2 the element itself and 3 whether it is null, TransformFunction 0 the items of a
 * (title, items) category pair.
 */
package unnamed

import sn.webntic.sunuplayer.ui.home.HomeCard

class BoundFunction(private val first: Any?, private val second: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        if (kind == 20) {
            val group = (first as (Any?) -> Any?).invoke(value)
            return group == null || (second as (Any?) -> Any?).invoke(group) != true
        }
        // kind 21: first is the playlist id (null: nothing shown yet, nothing locked), second the
        // home model whose parental lock decides.
        val playlistId = first as Long? ?: return false
        val group = value as String? ?: return false
        return (second as ContentLoader).settings.isLocked(playlistId, group)
    }
}

class OwnerFunction(private val owner: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = (value as ResumeItem).item?.groupName
}

class SelectorFunction(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        if (kind == 28) return (value as HomeCard).id
        // kind 27: an entry with neither its catalogue item nor a series to open has no card.
        val entry = value as ResumeItem
        if (entry.item == null && entry.seriesKey == null) return null
        val progress = if (entry.duration > 0) entry.position.toFloat() / entry.duration else null
        return vj1("continue:" + entry.key, entry, progress)
    }
}

class PredicateFunction(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        1 -> (value as Sequence<*>).iterator()
        2 -> value
        else -> value == null
    }
}

class TransformFunction(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = (value as Pair<*, *>).second
}
