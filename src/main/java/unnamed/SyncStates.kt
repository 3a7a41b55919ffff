/*
 * The active playlist's catalogue sync as ImportStateCollector reads it (SyncState: idle, pending,
 * in progress with its fraction, finished at an instant or failed; isActive while pending or in
 * progress) and the label the home screen shows for it (SyncLabel: the same cases, a finished sync
 * as its day, dd/MM/yyyy, or NoDate when its instant is unknown).
 */
package unnamed

import java.time.Instant

sealed class SyncState {
    abstract val isActive: Boolean
}

class SyncStateProgress(@JvmField val progress: Float) : SyncState() {
    override val isActive get() = true
}

class SyncStateFinished(@JvmField val finishedAt: Instant?) : SyncState() {
    override val isActive get() = false
}

object SyncStateIdle : SyncState() {
    override val isActive get() = false
}

object SyncStatePending : SyncState() {
    override val isActive get() = true
}

object SyncStateFailed : SyncState() {
    override val isActive get() = false
}

sealed interface SyncLabel

class SyncLabelProgress(@JvmField val progress: Float) : SyncLabel

class SyncLabelDate(@JvmField val date: String) : SyncLabel

object SyncLabelNoDate : SyncLabel

object SyncLabelIdle : SyncLabel

object SyncLabelPending : SyncLabel

object SyncLabelFailed : SyncLabel
