/*
 * Wraps one untyped delegate whose concrete type depends on the constructor used and on the kind
 * byte, and exposes many unrelated operations that each cast that delegate to the type they need:
 * render-tree transforms, store updates, length-delimited message writing, menu and popup
 * callbacks, track labels and a depth-sorted node set. A caller may only invoke methods that match
 * the delegate the instance was built with, because any other call fails its cast. The Byte
 * constructor picks the delegate from a table of kinds, and the other secondary constructors fix
 * the kind and supply the delegate themselves. Some of them assign delegate after the primary
 * constructor has set it to null.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.text.TextUtils
import android.view.MenuItem
import androidx.appcompat.widget.ActionMenuView
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import biz.smartview.tv.R
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import sn.webntic.sunuplayer.SunuApp

/**
 * Multi-purpose helper: [kind] selects which role the instance plays and what [delegate] holds.
 */
open class TrackHelperAdapter(@JvmField var delegate: Any?, val kind: Byte) : MenuPresenterCallback, MenuBuilderCallback,
    PositionProvider, MenuItemHoverListener, PageListener, RenderSourceFactory {

    /**
     * Any kind not listed falls through to a bridge that receives this instance, so an unexpected
     * kind yields a bridge rather than an error.
     */
    constructor(b: Byte) : this(null, b) {
        delegate = when (b.toInt()) {
            6 -> AtomicInteger(0)
            9 -> CopyOnWriteArrayList<Any?>()
            16 -> HashMap<Any?, Any?>()
            19 -> SchedulerTask(Ticker.SYSTEM)
            24 -> SplitRequest(4.toByte())
            25 -> null
            27 -> DepthSortedSet(DepthComparators.DEPTH)
            28 -> ConcurrentHashMap<Any?, Any?>(16)
            else -> {
                // The bridge class is chosen at runtime by API level, and it gets this instance
                // before delegate has been assigned.
                if (Build.VERSION.SDK_INT >= 26) {
                    ApiLevel26Bridge(this)
                } else {
                    LegacyBridge(this)
                }
            }
        }
    }

    /**
     * Stores a bound reference to the repository's item function, which fetchItem later invokes as
     * a suspend function of (Long, String).
     */
    constructor(y: Database2) : this(null, 15) {
        delegate = y::item
    }

    /**
     * The holder's instance is read once without the lock and checked again inside it, so the
     * store is created at most once even when threads race, and later calls skip the lock
     * entirely.
     */
    constructor(app: SunuApp) : this(null, 21) {
        val applicationContext: Context = app.applicationContext
        val holder = StoreRegistry.delegate
        var store = holder.instance
        if (store == null) {
            // Lazily create the shared store once, guarded by the holder's lock.
            synchronized(holder.lock) {
                if (holder.instance == null) {
                    // The shared store outlives any single caller, so it is built from the
                    // application context and the holder's migrations, scope and file provider.
                    val context = applicationContext.applicationContext
                    holder.instance = StoreFactory.create(
                        holder.migrations.invoke(context) as List<*>,
                        holder.scope,
                        StoreFileProvider(context, holder)
                    )
                }
                store = holder.instance
            }
        }
        delegate = store
    }

    /**
     * Links the output and this helper both ways; writeMessage casts delegate back to this output
     * and passes this helper to the schema as the writer.
     */
    constructor(output: ProtoOutput) : this(output, 17) {
        NvBytes.EMPTY
        output.wrapper = this
    }

    constructor(z: Boolean) : this(AtomicBoolean(z), 5)

    constructor(k: Resources) : this(k, 26)

    /**
     * The pivot packs the raw float bits of x in the high 32 bits and of y in the low 32 bits.
     * Translating to the pivot, scaling and translating back keeps the pivot fixed: with pivot
     * (10, 20) and scale 2 the point (10, 20) maps to itself, while swapping the order would scale
     * about the origin.
     */
    fun scaleAround(scaleX: Float, scaleY: Float, pivot: Long) {
        val transform = (delegate as DrawingContext).transform()
        val pivotX = java.lang.Float.intBitsToFloat((pivot shr 32).toInt())
        val pivotY = java.lang.Float.intBitsToFloat((pivot and 0xffffffffL).toInt())
        transform.translate(pivotX, pivotY)
        transform.scale(scaleX, scaleY)
        transform.translate(-pivotX, -pivotY)
    }

    /**
     * requestData, writeAll and loadAsync all submit a StateEffect with tag 17 to the store and
     * differ only in the payload wrapped inside it.
     */
    suspend fun requestData(key: String, value: String) {
        (delegate as TrackStore).update(StateEffect(ItemRequest(key, value, null, 0.toByte()), null, 17.toByte()))
    }

    suspend fun writeAll(map: Map<*, *>) {
        (delegate as TrackStore).update(StateEffect(ValueEffect(map, null, 7.toByte()), null, 17.toByte()))
    }

    fun translateBy(dx: Float, dy: Float) {
        (delegate as DrawingContext).transform().translate(dx, dy)
    }

    /**
     * A length-delimited field is written as the tag, then the body size as a varint, then the
     * body. The size must be known before the body, because the length prefix comes first.
     */
    fun writeMessage(fieldNumber: Int, value: Any, schema: ProtoSchema) {
        val message = value as ProtoMessage
        val output = delegate as ProtoOutput
        // Length-delimited wire type
        output.writeTag(fieldNumber, 2)
        output.writeVarint(message.serializedSize(schema))
        schema.writeTo(message, this)
    }

    /**
     * When the changed menu is a wrapper, the whole menu tree is closed from its root before the
     * holder's callback, if any, is told.
     */
    override fun onItemChanged(menu: Item, z: Boolean) {
        if (menu is ItemWrapper) {
            menu.parent.root().close(false)
        }
        val callback = (delegate as TrackHolder).callback
        callback?.onItemChanged(menu, z)
    }

    /**
     * Offset, window size and popup size each pack x or width in the high 32 bits and y or height
     * in the low 32 bits. Only the horizontal alignment follows the layout direction; the vertical
     * call always passes true. The y result is masked before the OR because a negative y would
     * otherwise sign-extend and overwrite the x half, so y = -1 would turn x into -1.
     */
    override fun calculatePosition(anchorBounds: AnchorBounds, windowSize: Long, layoutDirection: LayoutDir, popupSize: Long): Long {
        val offset = ((delegate as OffsetState).value() as OffsetValue).packed
        return (PopupMath.align(
            anchorBounds.left + (offset shr 32).toInt(),
            (popupSize shr 32).toInt(),
            (windowSize shr 32).toInt(),
            layoutDirection == LayoutDir.Ltr
        ).toLong() shl 32) or (PopupMath.align(
            anchorBounds.top + (offset and 0xffffffffL).toInt(),
            (popupSize and 0xffffffffL).toInt(),
            (windowSize and 0xffffffffL).toInt(),
            true
        ).toLong() and 0xffffffffL)
    }

    override fun onStateChanged(i: Int) {}

    /**
     * Refreshes the toolbar's menu host when a listener is set and always returns false, so the
     * click is never reported as consumed.
     */
    override fun onMenuItemClick(menu: Item, item: MenuItem): Boolean {
        val listener = (delegate as ActionMenuView).I
        if (listener != null) {
            (listener as ToolbarListener).toolbar.menuHost.refresh()
        }
        return false
    }

    override fun onMenuModeChange(menu: Item) {
        val listener = (delegate as ActionMenuView).D
        listener?.onMenuModeChange(menu)
    }

    override fun onSelected(i: Int) {}

    override fun toRenderNode(): RenderSource {
        return RendererHolder(delegate as SplitRequest)
    }

    override fun onScrolled(i: Int, offset: Float) {}

    /**
     * Cancels only the callbacks that resetHandler posted with this menu as the token.
     */
    override fun canBeClosed(menu: Item, menuItem: MenuRow) {
        (delegate as HandlerHolder).handler.removeCallbacksAndMessages(menu)
    }

    /**
     * Drops every pending message, then finds the menu by identity in the showing list and
     * schedules a ScheduledRun 200 ms later with the entry after it. With menus [A, B, C], B
     * schedules C and C schedules null. A menu that is not in the list schedules nothing.
     */
    override fun resetHandler(menu: Item, menuItem: MenuRow) {
        val holder = delegate as HandlerHolder
        val handler: Handler = holder.handler
        handler.removeCallbacksAndMessages(null)
        val menus = holder.showingMenus
        val size = menus.size
        var i = 0
        while (true) {
            if (i >= size) {
                i = -1
                break
            }
            if (menu === (menus[i] as MenuInfo).menu) {
                break
            }
            i++
        }
        if (i == -1) {
            return
        }
        i++
        val next = if (i < menus.size) menus[i] as MenuInfo else null
        handler.postAtTime(ScheduledRun(this, next, menuItem, menu), menu, SystemClock.uptimeMillis() + 200L)
    }

    /**
     * Events for the holder's own menu return false; any other menu is forwarded to the callback,
     * and without a callback the result is false.
     */
    override fun dispatchMenuEvent(menu: Item): Boolean {
        val holder = delegate as TrackHolder
        if (menu !== holder.menu) {
            (menu as ItemWrapper).item
            val callback = holder.callback
            if (callback != null) {
                return callback.dispatchMenuEvent(menu)
            }
        }
        return false
    }

    /**
     * An unattached node is reported through error before the add is attempted.
     */
    fun addNode(node: TreeNode) {
        if (!node.isAttached()) {
            error("DepthSortedSet.add called on an unattached node")
        }
        (delegate as DepthSortedSet).add(node)
    }

    open fun onEvent(i: Int, entry: MenuEntry, s: String, bundle: Bundle) {}

    /**
     * An empty or "und" language contributes no name. The display name is formed in the default
     * display locale, and its first code point is upper-cased in that locale, so "español" becomes
     * "Español". The result is joined with the role labels, and only when both are empty does the
     * format's own label, or "", become the result.
     */
    fun getTrackLabel(format: FormatInfo): String {
        val language = format.language
        val label = format.label
        var displayName: String
        if (!TextUtils.isEmpty(language) && "und" != language) {
            val locale = Locale.forLanguageTag(language)
            val displayLocale = Locale.getDefault(Locale.Category.DISPLAY)
            displayName = locale.getDisplayName(displayLocale)
            if (!TextUtils.isEmpty(displayName)) {
                try {
                    // Splitting at the first code point rather than the first char keeps a
                    // surrogate pair intact.
                    val offsetByCodePoints = displayName.offsetByCodePoints(0, 1)
                    displayName = displayName.substring(0, offsetByCodePoints).uppercase(displayLocale) +
                        displayName.substring(offsetByCodePoints)
                } catch (e: IndexOutOfBoundsException) {
                }
            } else {
                displayName = ""
            }
        } else {
            displayName = ""
        }
        val trackName = joinNonEmpty(displayName, getRoleLabel(format))
        return if (TextUtils.isEmpty(trackName)) {
            // label cannot be null in this branch because TextUtils.isEmpty treats null as empty.
            if (TextUtils.isEmpty(label)) "" else label!!
        } else {
            trackName
        }
    }

    /**
     * Each set bit adds one resource label through joinNonEmpty, in a fixed order. For flags 2 | 8
     * = 10, the alternate label is joined with the commentary label. The mask 0x440 matches when
     * either of its two bits is set.
     */
    fun getRoleLabel(format: FormatInfo): String {
        val resources = this.delegate as Resources
        val flags = format.roleFlags
        var roleLabel: String = if ((flags and 2) != 0) {
            resources.getString(R.string.exo_track_role_alternate)
        } else {
            ""
        }
        if ((flags and 4) != 0) {
            roleLabel = joinNonEmpty(roleLabel, resources.getString(R.string.exo_track_role_supplementary))
        }
        if ((flags and 8) != 0) {
            roleLabel = joinNonEmpty(roleLabel, resources.getString(R.string.exo_track_role_commentary))
        }
        if ((flags and 0x440) != 0) {
            return joinNonEmpty(roleLabel, resources.getString(R.string.exo_track_role_closed_captions))
        }
        return roleLabel
    }

    open fun getItem(i: Int): MenuEntry? {
        return null
    }

    fun clearSelection() {
        (delegate as TabHolder).javaClass
    }

    open fun getTab(i: Int): MenuEntry? {
        return null
    }

    /**
     * A load state of 1 returns a fixed true. Otherwise a false state is returned and handed,
     * together with this helper, to an EmojiInitListener registered on the emoji support.
     */
    fun emojiLoadState(): State<Boolean> {
        val support = EmojiSupport.get()
        // 1: already loaded
        if (support.loadState() == 1) {
            return FixedFlag(true)
        }
        val loaded = mutableStateOf(false)
        support.registerInitCallback(EmojiInitListener(loaded, this))
        return loaded
    }

    /**
     * Shrinks the tree by the insets and shifts content by (left, top). A 100×50 tree with insets
     * 10, 5, 10, 5 becomes 80×40 and is translated by (10, 5).
     */
    fun resizeBounds(left: Float, top: Float, right: Float, bottom: Float) {
        val tree = delegate as DrawingContext
        val transform = tree.transform()
        val width: Float = java.lang.Float.intBitsToFloat((tree.size() shr 32).toInt()) - (right + left)
        val height: Float = java.lang.Float.intBitsToFloat((tree.size() and 0xffffffffL).toInt()) - (bottom + top)
        val size = (java.lang.Float.floatToRawIntBits(width).toLong() shl 32) or
            (java.lang.Float.floatToRawIntBits(height).toLong() and 0xffffffffL)
        // The negated >= test also catches NaN, which an ordinary < 0 test would let through.
        if (!(java.lang.Float.intBitsToFloat((size shr 32).toInt()) >= 0.0f) ||
            !(java.lang.Float.intBitsToFloat((size and 0xffffffffL).toInt()) >= 0.0f)
        ) {
            throw IllegalArgumentException("Width and height must be greater than or equal to zero")
        }
        tree.setSize(size)
        transform.translate(left, top)
    }

    /**
     * Only kind 27 forwards to the depth-sorted set; every other kind uses the default object
     * string.
     */
    override fun toString(): String {
        return when (kind.toInt()) {
            27 -> (delegate as DepthSortedSet).toString()
            else -> super.toString()
        }
    }

    /**
     * Empty items are skipped. The first non-empty item becomes the result, and each later one is
     * merged with the running result through the list format resource. This requires a Resources
     * delegate.
     */
    fun joinNonEmpty(vararg items: String): String {
        var joined = ""
        for (item in items) {
            if (item.isNotEmpty()) {
                joined = if (TextUtils.isEmpty(joined)) {
                    item
                } else {
                    (delegate as Resources).getString(R.string.exo_item_list, joined, item)
                }
            }
        }
        return joined
    }

    /**
     * The request is built from the store backend's current data.
     */
    fun createRequest(s: String): ItemRequestHolder {
        val data = ((delegate as TrackStore).backend as StoreBackend).data()
        return ItemRequestHolder(data, s, 0.toByte())
    }

    open fun onCommand(i: Int, i1: Int, bundle: Bundle): Boolean {
        return false
    }

    suspend fun loadAsync(s: String) {
        (delegate as TrackStore).update(StateEffect(ValueEffect(s, null, 6.toByte()), null, 17.toByte()))
    }

    /**
     * Returns whether the set held the node, after the same attachment report as addNode.
     */
    fun removeNode(node: TreeNode): Boolean {
        if (!node.isAttached()) {
            error("DepthSortedSet.remove called on an unattached node")
        }
        return (delegate as DepthSortedSet).remove(node)
    }

    /**
     * Returns a live entry only when the fetched item exists, is of the LIVE kind and its radio
     * equals the requested id; every other case gives null.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchItem(id: Long, s: String): Any? {
        val fetch = delegate as suspend (Long, String) -> Any?
        val item = fetch(id, s) as CatalogItem?
        if (item != null && item.kind == ItemKind.LIVE && item.radio == id) {
            return CommonHelper.toLiveEntry(item, null)
        }
        return null
    }
}
