/*
 * Verifies a parental PIN before loading, and configures and starts an ExoPlayer for the current
 * playback snapshot. checkPinAndLoad hands the PIN check result, along with an unlock action
 * sharing its state holders, to handlePinResult. preparePlayer first notifies the prepare
 * callback, clears the overlay and resets the counter, and only then builds the media item, sets
 * track selection, prepares and starts playback. Listeners are attached last, after playback has
 * been requested.
 * Built with the player screen's states, it is that screen's prepare effect (a LaunchedEffect block
 * keyed on the snapshot): g runs preparePlayer with them.
 */
package unnamed

import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class PlayerPrepareCoroutine() : qb1 {
    private var prepare: (suspend () -> Unit)? = null

    constructor(
        counter: ItemCounter,
        player: ExoPlayer,
        onPrepare: MutableStateValue<Any?>,
        snapshot: ReadOnlyState<Any?>,
        overlayState: MutableStateValue<Any?>,
        seeker: PlaybackPositionSeeker,
        progress: PlayerProgress,
        firstListener: PlaybackListener,
        secondListener: PlaybackListener,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this() {
        prepare = { preparePlayer(counter, player, onPrepare, snapshot, overlayState, seeker, progress, firstListener, secondListener) }
    }

    @Suppress("UNCHECKED_CAST")
    override fun g(first: Any?, second: Any?): Any? =
        prepare!!.startCoroutineUninterceptedOrReturn(second as Continuation<Unit>)

    suspend fun checkPinAndLoad(
        lock: ParentalLock,
        pin: String,
        targetState: MutableStateValue<Any?>,
        pinState: MutableStateValue<Any?>,
        attemptsState: MutableStateValue<Any?>,
        loadingState: MutableStateValue<Any?>,
        errorState: MutableStateValue<Any?>
    ) {
        // The check finishes before handlePinResult runs, and the unlock action receives the same
        // loading and error states.
        val result = lock.checkPin(pin)
        handlePinResult(
            loadingState,
            errorState,
            result,
            PinUnlockAction(pin, targetState, pinState, attemptsState, loadingState, errorState)
        )
    }

    suspend fun preparePlayer(
        counter: ItemCounter,
        player: ExoPlayer,
        onPrepare: MutableStateValue<Any?>,
        snapshot: ReadOnlyState<Any?>,
        overlayState: MutableStateValue<Any?>,
        seeker: PlaybackPositionSeeker,
        progress: PlayerProgress,
        firstListener: PlaybackListener,
        secondListener: PlaybackListener
    ) {
        (onPrepare.value as ComposeFunction).invoke(snapshot.value as PlaybackSnapshot)
        overlayState.value = null
        counter.count = 0

        // Any failure other than cancellation falls back to starting from the beginning.
        val savedPosition = try {
            (seeker.computeDrift() as Number).toLong()
        } catch (cancellationException: CancellationException) {
            // Rethrowing lets cancellation of the surrounding coroutine propagate instead of
            // turning into a start at zero.
            throw cancellationException
        } catch (th: Throwable) {
            0L
        }

        val streamUrl = (snapshot.value as PlaybackSnapshot).url
        // The query string is dropped before the extension test, so "live/stream.M3U8?token=x"
        // becomes "live/stream.m3u8" and is given the HLS MIME type; other URLs leave the type for
        // the player to infer.
        val lowerPath = streamUrl.substringBefore('?').lowercase(Locale.ROOT)
        val mediaItem = MediaItem.Builder()
            .setUri(Uri.parse(streamUrl))
            .setMimeType(if (lowerPath.endsWith(".m3u8")) "application/x-mpegURL" else null)
            .setLiveConfiguration(
                MediaItem.LiveConfiguration.Builder()
                    .setMinPlaybackSpeed(0.97f)
                    .setMaxPlaybackSpeed(1.03f)
                    .build()
            )
            .build()

        val parametersBuilder = im0(player.trackSelectionParameters)
        parametersBuilder.b(2)
        player.trackSelectionParameters = parametersBuilder.a()

        // A resume position is used only for non-live streams with a positive saved value; for
        // example, a live stream or a saved value of 0 starts at the default position.
        val startPosition =
            if (!(snapshot.value as PlaybackSnapshot).isLive && savedPosition > 0L) savedPosition else null

        if (startPosition == null) {
            player.setMediaItem(mediaItem)
        } else {
            player.setMediaItem(mediaItem, startPosition)
        }
        player.prepare()
        player.playWhenReady = true

        attachPlayerListeners(progress, firstListener, secondListener)
    }
}
