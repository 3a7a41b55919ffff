/*
 * Lazily walks a linked entry table from its head and yields each value in link order until the
 * Int.MAX_VALUE end marker, leaving the cursor on the index just yielded.
 */
package unnamed

fun linkedValues(entries: LinkedEntries, cursor: EntryCursor): Sequence<Any?> = sequence {
    val table = entries.table
    val links = table.links
    var index = table.head
    while (index != Int.MAX_VALUE) {
        // bits 31..61 of a link hold the index of the following entry
        val next = ((links[index] shr 31) and 0x7fffffffL).toInt()
        cursor.index = index
        yield(entries.table.values[index])
        index = next
    }
}
