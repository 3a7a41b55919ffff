/*
 * A channel's now/next pair for the player's info overlay (Database2.observeProgrammes): from the
 * channel's guide (observeEpg), a qw2 of the programme on air now (j) and the one after it (k) as
 * ProgrammeInfo, null where there is none; emitted again when the programme on air ends, and
 * whenever the guide changes.
 */
package unnamed

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.transformLatest

@OptIn(ExperimentalCoroutinesApi::class)
class ProgrammePairFlow(guide: Flow<List<EpgProgram>>) : q41 {
    private val pairs: Flow<Any?> = guide.transformLatest { programmes ->
        val sorted = programmes.sortedBy { it.startMs }
        while (true) {
            val nowMs = System.currentTimeMillis()
            val current = sorted.firstOrNull { it.startMs <= nowMs && nowMs < it.endMs }
            val next = sorted.firstOrNull { it.startMs >= (current?.endMs ?: nowMs) && it !== current }
            emit(qw2(current?.let { ProgrammeInfo(it) }, next?.let { ProgrammeInfo(it) }))
            val changeAt = current?.endMs ?: next?.startMs ?: return@transformLatest
            delay((changeAt - nowMs).coerceAtLeast(1L))
        }
    }

    override suspend fun collect(collector: FlowCollector<Any?>) = pairs.collect(collector)
}
