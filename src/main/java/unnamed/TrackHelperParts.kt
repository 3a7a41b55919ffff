/*
 * The Kotlin names TrackHelperAdapter reaches: the preferences edits (an ItemRequest sets a key,
 * a ValueEffect removes one or puts many; StateEffect kind 17 runs them), a key's value as a flow
 * (ItemRequestHolder), a catalogue item by playlist and key (Database2.item), a channel as the
 * player zaps to it (CommonHelper.toLiveEntry), whether a node of the renderer stand-in sits in a
 * tree, and the toolbar menu pieces AppCompat keeps package-private (read by reflection).
 */
package unnamed

import android.view.MenuItem
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.MenuHost
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/** Kind 0: sets the key to the value. */
class ItemRequest(private val key: String, private val value: String, completion: Any?, private val kind: Byte) : suspend (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(values: Any?): Any? {
        (values as MutableMap<String, String>)[key] = value
        return Unit
    }
}

/** Kind 6 removes the key (value); kind 7 puts every entry of the map (value). */
class ValueEffect(private val value: Any?, completion: Any?, private val kind: Byte) : suspend (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(values: Any?): Any? {
        val map = values as MutableMap<String, String>
        when (kind.toInt()) {
            6 -> map.remove(value as String)
            7 -> map.putAll(value as Map<String, String>)
            else -> throw IllegalStateException("ValueEffect kind $kind")
        }
        return Unit
    }
}

/** Kind 0: the key's current value (null when absent), each time the values change. */
class ItemRequestHolder(data: Flow<Map<String, String>>, key: String, kind: Byte) : Flow<String?> by data.map({ it[key] })

/** A catalogue item of a playlist by its item key, or null. */
suspend fun Database2.item(playlistId: Long, itemKey: String): CatalogItem? = withContext(dispatcher) {
    performBlocking(database, true, false) { connection ->
        val row = connection.prepare("SELECT * FROM items WHERE playlistId = ? AND itemKey = ? LIMIT 1")
        try {
            row.bindLong(1, playlistId)
            row.bindString(itemKey, 2)
            if (!row.step()) return@performBlocking null
            fun column(name: String) = StatementColumns.getColumnIndexOrThrow(row, name)
            fun text(name: String) = column(name).let { if (row.isNull(it)) null else row.getString(it) }
            fun number(name: String) = column(name).let { if (row.isNull(it)) null else row.getLong(it) }
            CatalogItem(
                row.getLong(column("id")), row.getLong(column("playlistId")), KindConverter.toItemKind(row.getString(column("kind"))),
                row.getString(column("name")), row.getString(column("url")), row.getString(column("groupName")), text("logo"),
                text("epgId"), text("seriesKey"), number("season")?.toInt(), number("episode")?.toInt(), text("externalId"),
                row.getString(column("itemKey")), row.getLong(column("position")).toInt(),
                column("rating").let { if (row.isNull(it)) null else row.getDouble(it) }, number("addedAt"),
            )
        } finally {
            row.close()
        }
    }
}

/** The playlist an item belongs to, under the name the channel zapping reads. */
val CatalogItem.radio: Long get() = playlistId

object CommonHelper {
    /** A live channel as the player plays it (no channel list of its own when children is null). */
    @JvmStatic
    fun toLiveEntry(item: CatalogItem, children: List<*>?): PlaybackSnapshot =
        ComposeRenderUtils.copyWithChildren(item, children ?: emptyList<Any?>())
}

/** A node sits in a tree once it has a parent, or children of its own (a root). */
fun TreeNode.isAttached(): Boolean = parent != null || children.isNotEmpty()

/** ActionMenuView's item-click listener (package-private mOnMenuItemClickListener). */
val ActionMenuView.I: Any?
    get() = ActionMenuView::class.java.getDeclaredField("mOnMenuItemClickListener").let { it.isAccessible = true; it.get(this) }

/** ActionMenuView's menu builder callback (package-private mMenuBuilderCallback), when it is one of ours. */
val ActionMenuView.D: MenuBuilderCallback?
    get() = ActionMenuView::class.java.getDeclaredField("mMenuBuilderCallback").let { it.isAccessible = true; it.get(this) } as? MenuBuilderCallback

/** A toolbar's item-click listener as the menu view holds it: toolbar.menuHost.refresh() rebuilds its menu. */
class ToolbarListener(val toolbar: Toolbar) : ActionMenuView.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean = false
}

/** A toolbar is its own menu host. */
val Toolbar.menuHost: MenuHost get() = this

/** Rebuilds the host's menu from its providers. */
fun MenuHost.refresh() = invalidateMenu()
