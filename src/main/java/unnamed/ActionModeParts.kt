/*
 * The pieces ActionModeLauncher's kinds work on.
 * Kind 0 shows a floating action mode over a view: ActionModeBinding is the view's side (the
 * state reset when the mode ends, an optional config transform, the posted show and hide tasks
 * and the live mode); the ToolbarRequest fills the menu and handles a click; DismissSignal
 * completes when the mode is destroyed.
 * Kind 1: DialogHost publishes the current DialogRequest while its result is awaited; its Dialog is
 * compose-ui's Dialog on the renderer stand-in.
 * Kinds 3 and 4: PendingValue carries a value; a held value (a Ref) is emitted to a flow
 * collector, Sentinels.EMPTY standing for a held null.
 * Kinds 5 and 6 write the licence tracker's JSON records through its settings storage; kind 7
 * posts a playlist through ServerApi.execute; the last kind saves a batch of playlists.
 */
package unnamed

import android.graphics.Rect
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.json.Json

class ActionModeBinding(val view: View, val modeState: Resettable) {
    var configTransform: ((ActionModeConfig) -> ActionModeConfig?)? = null
    var showTask: Runnable? = null
    var hideTask: Runnable? = null
    var actionMode: ActionMode? = null
}

class DismissSignal {
    val deferred = CompletableDeferred<Unit>()
}

interface ToolbarRequest {
    fun fillMenu(menu: Menu)

    fun onItemClicked(item: MenuItem): Boolean
}

class ActionModeConfig(
    val signal: DismissSignal,
    val onCreate: ActionModeItemHandler,
    val onClick: ActionModeItemHandler,
    val view: View,
)

/** Index 0 fills the menu from the request; index 1 runs a clicked item and ends the mode. */
class ActionModeItemHandler(val binding: ActionModeBinding, val request: ToolbarRequest, val index: Int) : (Any?) -> Boolean {
    override fun invoke(arg: Any?): Boolean {
        if (index == 0) {
            request.fillMenu(arg as Menu)
            return true
        }
        val handled = request.onItemClicked(arg as MenuItem)
        if (handled) binding.actionMode?.finish()
        return handled
    }
}

class ActionModeCallbackAdapter(val config: ActionModeConfig) : ActionMode.Callback2() {
    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean = config.onCreate(menu)

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = false

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean = config.onClick(item)

    override fun onDestroyActionMode(mode: ActionMode) {
        config.signal.deferred.complete(Unit)
    }

    override fun onGetContentRect(mode: ActionMode, view: View, outRect: Rect) {
        outRect.set(0, 0, view.width, view.height)
    }
}

/** Starts the floating mode on the view's looper; a refused mode ends the wait at once. */
class ShowActionModeTask(val binding: ActionModeBinding, val config: ActionModeConfig, val signal: DismissSignal, kind: Int) : Runnable {
    override fun run() {
        val mode = binding.view.startActionMode(ActionModeCallbackAdapter(config), ActionMode.TYPE_FLOATING)
        if (mode == null) signal.deferred.complete(Unit) else binding.actionMode = mode
    }
}

/** Finishes the binding's action mode on the view's looper (kind 5). */
class HostRunnable(val binding: ActionModeBinding, kind: Int) : Runnable {
    override fun run() {
        binding.actionMode?.finish()
    }
}

class DialogRequest(val result: CompletableDeferred<Any?>)

class DialogHost {
    val current = MutableState(null)

    companion object {
        private val DIALOG = NodePolicy("Dialog", null, null)

        /**
         * compose-ui's Dialog on the renderer stand-in: the content in a dialog node; the back key
         * asks onDismissRequest when options allow it.
         */
        @JvmStatic
        fun Dialog(onDismissRequest: Function0<*>, options: DialogOptions, content: ComposableBlock, composer: UiComposer, changed: Int, defaults: Int) {
            BackHandlers.backHandler(options.dismissOnBackPress(), onDismissRequest, composer, 0, 0)
            NodeFactory.open(composer, DIALOG, androidx.compose.ui.Modifier)
            content.invoke(composer, 6)
            composer.endNode()
        }
    }
}

class PendingValue(val value: Any?)

var <T> Ref.ObjectRef<T>.value: T
    get() = element
    set(v) {
        element = v
    }

typealias ValueSink = FlowCollector<Any?>

object Sentinels {
    @JvmField
    val EMPTY = Any()
}

/** The library screen's actions; app holds the playlist repository. */
class LibraryActions(val app: App) {
    class App(val repository: PlaylistRepository)
}

typealias PlaylistEntry = Playlist

/** The playlist's version, which the repository records as imported (see changedIds). */
val Playlist.title: String get() = version

val PlaylistRepository.dao: PlaylistRepository get() = this

suspend fun PlaylistRepository.update(localId: Long, name: String) = savePlaylist(localId, name)

@Suppress("UNCHECKED_CAST")
suspend fun PlaylistRepository.upload(items: List<Any?>, ignoreSaveFailure: Boolean) = save(items as List<Playlist>, ignoreSaveFailure)

class PlaylistBatch(val items: List<Playlist>)

typealias PlaylistPayload = PlaylistHelper

suspend fun ServerApi.request(method: String, path: String, includeDeviceKey: Boolean, body: String?, parse: (String) -> Any?): Any? =
    execute(method, path, includeDeviceKey, body, parse)

val ServerApi.Companion.JSON: Json get() = json

typealias LicenceRepository = SessionTracker
typealias KeyValueStore = Storage
typealias CachedLicenceStatus = LicenseSnapshot
typealias LicenceCheckpoint = ClockCheckpoint

val SessionStorage.store: Storage get() = storage
