/*
 * The player's zap (kind 1): moves the playing channel by step places in the playing snapshot's
 * channel keys (wrapping round at either end) and runs the move (PlayerSessionLambda) on the
 * screen's scope. The move starts at once, cancelling the previous zap still fetching, and its
 * job is kept in zapJob for the next one; when it ends, errorRetry is bumped so the player's
 * error and buffering watch starts again on the new channel. playChannelAt is the channel list's
 * choice: the channel at an index of those keys, played on the given scope; namesEffect loads
 * the list's channel names (key to name) through the item source into names.
 */
package unnamed

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ChannelSwitchAction(
    private val scope: ke0,
    private val channel: km2,
    private val zapJob: km2,
    @Suppress("unused") private val errorChannel: km2,
    @Suppress("unused") private val trackHelper: TrackHelperAdapter?,
    private val errorRetry: zw2,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) {
    fun move(step: Int, zap: suspend (Int) -> Unit) {
        val snapshot = channel.value as PlaybackSnapshot
        val channels = snapshot.channels ?: return
        if (channels.isEmpty()) return
        val current = channels.indexOf(snapshot.itemKey).coerceAtLeast(0)
        val index = Math.floorMod(current + step, channels.size)
        (zapJob.value as? Job)?.cancel()
        val job: Job = scope.launch(start = CoroutineStart.UNDISPATCHED) {
            zap(index)
            errorRetry.h(errorRetry.g() + 1)
        }
        @Suppress("UNCHECKED_CAST")
        (zapJob as MutableStateValue<Any?>).value = job
    }

    companion object {
        @JvmStatic
        fun namesEffect(snapshot: PlaybackSnapshot, source: TrackHelperAdapter, names: MutableStateValue<Any?>): suspend (Any?) -> Unit = {
            val loaded = LinkedHashMap<String, String>()
            for (key in snapshot.channels.orEmpty()) {
                val entry = source.fetchItem(snapshot.playlistId, key as String) as PlaybackSnapshot? ?: continue
                loaded[key] = entry.name
                names.value = LinkedHashMap(loaded)
            }
        }

        @JvmStatic
        fun playChannelAt(scope: ke0, channel: MutableStateValue<Any?>, index: Int, trackHelper: TrackHelperAdapter) {
            scope.launch {
                val next = SeekAction.BOUNDS_TYPE_7.findNextItemSuspend(channel.value as PlaybackSnapshot?, index, trackHelper)
                if (next != null) channel.value = next
            }
        }
    }
}
