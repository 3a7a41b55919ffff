/*
 * A setting offered as a list of allowed values, which WindowBoundsType.stepOption and
 * selectOption cycle: its key in the settings store, its current value and the values it may
 * take (null when unknown). updateOption stores a value under the item's key and gives the item
 * back with that value; Lists.defaultItem is the value a walk starts from when the current one is
 * not in the list: the first.
 */
package unnamed

class OptionItem(
    @JvmField val id: String,
    @JvmField val value: String,
    @JvmField val options: List<String>?,
) {
    companion object {
        @JvmStatic
        fun withOptions(item: OptionItem, options: List<String>?): OptionItem = OptionItem(item.id, item.value, options)
    }
}

suspend fun Storage.updateOption(id: String, value: String): OptionItem? {
    putString(id, value)
    return OptionItem(id, value, null)
}

object Lists {
    fun <T> defaultItem(list: List<T>): T? = list.firstOrNull()
}
