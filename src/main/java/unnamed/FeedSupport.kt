/*
 * Helpers of HomeFeedTask's home feed: the marker a null value is sent as (NULL_VALUE), appending a
 * row (a dl1) to the sections when it has cards, null-safe equality, and the items of a list whose
 * group is not hidden.
 */
package unnamed

object FeedSupport {
    /** Stands for null where a channel cannot carry null. */
    @JvmField
    val NULL_VALUE = Any()

    /** A row without cards is left out. */
    @JvmStatic
    fun addSection(sections: MutableList<Any?>, key: String, type: ij3, title: String?, cards: List<*>) {
        if (cards.isNotEmpty()) sections.add(dl1(key, type, title, cards))
    }

    @JvmStatic
    fun areEqual(a: Any?, b: Any?): Boolean = a == b

    @JvmStatic
    fun filterVisible(isHidden: (Any?) -> Any?, items: List<*>): ArrayList<Any?> =
        items.filterTo(ArrayList()) { isHidden((it as CatalogItem).groupName) != true }
}
