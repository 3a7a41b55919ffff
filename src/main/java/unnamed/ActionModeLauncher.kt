/*
 * Runs one of several suspend actions chosen by kind, casting first and second to the types that
 * case expects. Case 0 shows a floating action mode and suspends until its dismiss signal
 * completes, then tears it down. Case 1 publishes a dialog request and waits for its result. Cases
 * 2, 5 and 6 persist data, 3 passes a value to a block, 4 emits a held value, and 7 posts
 * playlists. Every other kind uploads a batch.
 */
package unnamed

import android.os.Looper

internal class ActionModeLauncher(
    private val first: Any,
    private val second: Any,
    private val kind: Byte
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        when (kind.toInt()) {
            0 -> {
                val binding = first as ActionModeBinding
                val modeState = binding.modeState
                val view = binding.view
                val signal = DismissSignal()
                val request = second as ToolbarRequest
                // The signal, two item handlers (indices 0 and 1) and the view form the config; a
                // transform may replace it, but a null result keeps the original.
                var config = ActionModeConfig(
                    signal,
                    ActionModeItemHandler(binding, request, 0),
                    ActionModeItemHandler(binding, request, 1),
                    view
                )
                val transform = binding.configTransform
                if (transform != null) {
                    val transformed = transform.invoke(config) as ActionModeConfig?
                    if (transformed != null) {
                        config = transformed
                    }
                }

                // The action mode has to be started on the view's own looper
                if (Looper.myLooper() != view.handler?.looper) {
                    // A new show Runnable is created for each launch and stored on the binding, so
                    // the finally block can remove that same instance with removeCallbacks.
                    val show = ShowActionModeTask(binding, config, signal, 0)
                    binding.showTask = show
                    view.post(show)
                } else {
                    // Type 1 is ActionMode.TYPE_FLOATING; a null mode returns at once without
                    // waiting on the signal.
                    val mode = view.startActionMode(ActionModeCallbackAdapter(config), 1) ?: return Unit
                    binding.actionMode = mode
                }

                // The finally runs on completion and on cancellation, so the mode is always
                // finished on the view's looper and the pending show post is dropped.
                try {
                    signal.deferred.await()
                } finally {
                    modeState.reset()
                    if (Looper.myLooper() != view.handler?.looper) {
                        var hide = binding.hideTask
                        if (hide == null) {
                            hide = HostRunnable(binding, 5)
                            binding.hideTask = hide
                        }
                        view.post(hide)
                    } else {
                        binding.actionMode?.finish()
                    }
                    val show = binding.showTask
                    if (show != null) {
                        view.removeCallbacks(show)
                    }
                    // The actionMode field is cleared here on both paths, even when the finish was
                    // only posted.
                    binding.actionMode = null
                }
                return Unit
            }
            1 -> {
                val request = second as DialogRequest
                val current = (first as DialogHost).current
                try {
                    // The request stays in current only while its result is awaited; finally puts
                    // back null even if the wait is cancelled.
                    current.setValue(request)
                    request.result.await()
                } finally {
                    current.setValue(null)
                }
                return Unit
            }
            2 -> {
                val app = (first as LibraryActions).app
                val entry = second as PlaylistEntry
                (app.repository as PlaylistRepository).dao.update(entry.id, entry.title)
                return Unit
            }
            3 -> {
                val block = first as suspend (Any?) -> Any?
                return block.invoke((second as PendingValue).value)
            }
            4 -> {
                val holder = second as kotlin.jvm.internal.Ref.ObjectRef<Any?>
                val sink = first as ValueSink
                val value = holder.value
                // The EMPTY sentinel becomes null before emitting, and the holder is emptied
                // afterwards.
                sink.emit(if (value === Sentinels.EMPTY) null else value)
                holder.value = null
                return Unit
            }
            5 -> {
                val storage = (first as LicenceRepository).storage
                // The status is written as JSON under a fixed key and overwrites any earlier
                // value; the checkpoint below works the same way.
                val status = second as CachedLicenceStatus
                (storage.store as KeyValueStore).putString(
                    "licence_cached_status",
                    ApiClient.JSON.encodeToString(CachedLicenceStatus.serializer(), status)
                )
                return Unit
            }
            6 -> {
                val storage = (first as LicenceRepository).storage
                val checkpoint = second as LicenceCheckpoint
                (storage.store as KeyValueStore).putString(
                    "licence_checkpoint",
                    ApiClient.JSON.encodeToString(LicenceCheckpoint.serializer(), checkpoint)
                )
                return Unit
            }
            7 -> {
                val api = (first as PlaylistSync).api
                val body = (second as PlaylistPayload).toJson()
                // The result of the request call is returned, with the response handled by a
                // ResponseHandler of kind 2.
                return (api.client as ApiClient).request(
                    "POST",
                    "/v1/device/playlists",
                    true,
                    body.toString(),
                    ResponseHandler(api, 2)
                )
            }
            else -> {
                val batch = second as PlaylistBatch
                val sync = first as PlaylistSync
                sync.upload(batch.items as List<Any?>, false)
                // The batch itself is returned, not the result of the upload.
                return batch
            }
        }
    }
}
