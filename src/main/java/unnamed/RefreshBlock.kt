/*
 * The block a catalogue database runs for RefreshTask (kind 0) and the pieces around it.
 * RefreshBlock keeps the callback to run on a connection, the database, whether to run it in a
 * transaction and whether it only reads (its first argument is the compiled lambda's completion,
 * always null). Refresher.refresh runs it on the IO dispatcher through performBlocking, which
 * lets the invalidation tracker see what a write changed (RefreshContinuation is its frame).
 * Database.runBlock hands a block to Refresher; isOpen is false once the database was closed;
 * isReady is true once the builder has given it its connection manager.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class RefreshBlock(
	completion: Continuation<Any?>?,
	val callback: (Any?) -> Any?,
	val database: Database,
	val inTransaction: Boolean,
	val readOnly: Boolean,
)

object Refresher {
	@JvmStatic
	suspend fun refresh(block: RefreshBlock?): Any? {
		val run = block!!
		return withContext(Dispatchers.IO) {
			performBlocking(run.database, run.readOnly, run.inTransaction) { connection -> run.callback(connection) }
		}
	}
}

fun Database.isOpen(): Boolean = !state.closed.get()

fun Database.isReady(): Boolean = connectionManager != null

/** readOnly is the block's own flag (RefreshTask passes the same value to both). */
suspend fun Database.runBlock(readOnly: Boolean, block: RefreshBlock): Any? = Refresher.refresh(block)
