/*
 * Downloads an update package over HTTP into a uniquely named partial file and renames it to the
 * fixed package name only after a successful transfer. download clears the update directory,
 * passes the partial file to fetch, and deletes that file on every path that did not rename it.
 * fetch ties the HTTP call to coroutine cancellation through a watcher child. launchForLatest and
 * runChoiceAction are small helpers beside it.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import okhttp3.HttpUrl
import okhttp3.Request
import java.io.File
import java.io.IOException
import java.util.UUID

class UpdateApkDownloader(
    private val source: CatalogEngine,
    private val url: HttpUrl,
    private val listener: (Long) -> Unit,
) {
    suspend fun download(): DownloadResult {
        val dir = source.updateDir
        // The random suffix gives each attempt its own partial file name.
        val partFile = File(dir, "sunuplayer-update.apk." + UUID.randomUUID() + ".part")
        val apkFile = File(dir, "sunuplayer-update.apk")
        // Set only after the rename succeeds, so the finally block keeps the finished package and
        // deletes the partial file in every other case.
        var moved = false
        try {
            dir.mkdirs()
            // Leftovers of earlier downloads are removed first.
            val files = dir.listFiles()
            if (files != null) {
                for (file in files) {
                    file.delete()
                }
            }
            val result = fetch(partFile)
            if (result is DownloadSuccess) {
                // A failed rename is reported as a storage failure, and finally then deletes the
                // partial file.
                if (!partFile.renameTo(apkFile)) {
                    return DownloadFailure(DownloadFailureReason.STORAGE)
                }
                moved = true
                return DownloadSuccess(apkFile)
            }
            // Any non-success result from fetch is passed through unchanged.
            return result
        } finally {
            if (!moved) {
                partFile.delete()
            }
        }
    }

    /**
     * coroutineScope makes the watcher a child, so fetch returns only after the watcher has ended.
     */
    private suspend fun fetch(target: File): DownloadResult = coroutineScope {
        val request = Request.Builder()
            .url(url)
            .header("Accept", "application/vnd.android.package-archive, */*")
            .build()
        val call = source.client.newCall(request)
        // Cancels the HTTP call once this scope is cancelled.
        val watcher = launch(Dispatchers.IO) {
            try {
                awaitCancellation()
            } finally {
                call.cancel()
            }
        }
        try {
            source.downloadTo(call, target, listener)
        } catch (e: IOException) {
            // If the IOException came from a cancelled call, this throws the cancellation instead
            // of reporting a network failure.
            ensureActive()
            DownloadFailure(DownloadFailureReason.NETWORK)
        } finally {
            // Ends the watcher; its finally then cancels the call, which has already finished by
            // then.
            watcher.cancel()
        }
    }
}

/** Handles each received item, skipping ahead to the newest one already queued. */
suspend fun CoroutineScope.launchForLatest(
    channel: ReceiveChannel<Any?>,
    consumer: ItemConsumer,
    primaryState: ValueHolder,
    secondaryState: ValueHolder,
) {
    for (item in channel) {
        // Takes every queued item per pass: with A, B and C queued, A is received, B and C
        // replace it in turn, and only C is consumed.
        var latest = item
        var next = channel.tryReceive()
        while (next.isSuccess) {
            latest = next.getOrThrow()
            next = channel.tryReceive()
        }
        launch {
            consumer.consume(latest, primaryState, secondaryState)
        }
    }
}

fun runChoiceAction(
    choice: Choice?,
    onPrimary: ChoiceAction,
    onSecondary: ChoiceAction,
    tertiaryEnabled: Boolean,
    onTertiary: ChoiceAction,
    onDefault: ChoiceAction,
) {
    val action = when (choice) {
        null -> onDefault
        Choice.PRIMARY -> onPrimary
        Choice.SECONDARY -> onSecondary
        // TERTIARY falls back to the default action when tertiaryEnabled is false.
        Choice.TERTIARY -> if (tertiaryEnabled) onTertiary else onDefault
    }
    try {
        action.perform()
    } catch (e: Throwable) {
        // Failures of the action are ignored.
    }
}
