/*
 * The two entry points the catalogue uses to run SQL: performBlocking runs a block on the
 * database's connection (in a transaction when asked) on the calling thread and then lets the
 * invalidation tracker see what a write changed; createFlow runs a read block at once and again
 * each time one of the given tables is written, as a cold Flow.
 */
@file:JvmName("DatabaseCalls")

package unnamed

import android.os.Looper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn

fun <R> performBlocking(db: Database, isReadOnly: Boolean, inTransaction: Boolean, block: (Connection) -> R): R {
	check(db.mainThreadQueriesAllowed || Looper.myLooper() != Looper.getMainLooper()) {
		"Cannot access database on the main thread since it may potentially lock the UI for a long period of time."
	}
	val manager = db.connectionManager
	val outermost = !manager.connectionLayer.inUse()
	val result = manager.use(isReadOnly, inTransaction, block)
	if (!isReadOnly && outermost) {
		db.transactionHelper.refresh()
	}
	return result
}

fun <R> createFlow(db: Database, inTransaction: Boolean, tableNames: Array<String>, block: (Connection) -> R): Flow<R> =
	channelFlow {
		val changes = Channel<Unit>(Channel.CONFLATED)
		val observer = db.transactionHelper.addObserver(tableNames) { changes.trySend(Unit) }
		try {
			changes.send(Unit)
			for (change in changes) {
				send(performBlocking(db, true, inTransaction, block))
			}
		} finally {
			db.transactionHelper.removeObserver(observer)
		}
	}.flowOn(Dispatchers.IO)
