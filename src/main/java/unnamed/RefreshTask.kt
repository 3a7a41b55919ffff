/*
 * Performs one of two actions, chosen by the constructor that was used. Kind 0 builds a
 * RefreshBlock from the callback and database and runs it through database.runBlock with the flag.
 * Kind 1 waits one frame and requests focus, but only when enabled is true and flag is false.
 * Kind 1 is also a composable's launched effect (VodFilterScreen).
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.coroutineContext

internal class RefreshTask : suspend (CoroutineScope) -> Any? {
    private val kind: Byte
    private val database: Database?
    private val enabled: Boolean
    private val flag: Boolean
    private val target: Any

    constructor(
        callback: (Any?) -> Any?,
        database: Database,
        enabled: Boolean,
        flag: Boolean
    ) {
        this.kind = 0
        this.database = database
        this.enabled = enabled
        this.flag = flag
        this.target = callback
    }

    constructor(
        enabled: Boolean,
        flag: Boolean,
        focusHandle: FocusHandle
    ) {
        this.kind = 1
        this.database = null
        this.enabled = enabled
        this.flag = flag
        this.target = focusHandle
    }

    /**
     * Kind 1 as a composable's effect builds it (VodFilterScreen): the trailing continuation of a
     * decompiled suspend lambda is null there.
     */
    constructor(enabled: Boolean, flag: Boolean, focusHandle: FocusHandle, completion: kotlin.coroutines.Continuation<*>?) :
        this(enabled, flag, focusHandle)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (kind.toInt() == 0) {
            val database = database as Database
            // The value is true only when enabled is true and the database is closed or not ready;
            // an open, ready database gives false.
            val ready = (!database.isOpen() || !database.isReady()) && enabled
            val callback = target as (Any?) -> Any?
            val block = RefreshBlock(null, callback, database, ready, flag)
            return database.runBlock(flag, block)
        } else if (!enabled || flag) {
            return Unit
        }

        CursorUtil.forContext(coroutineContext).withFrame(TickTask(18))
        try {
            FocusHandle.request(target as FocusHandle)
        } catch (e: Throwable) {
        }
        return Unit
    }
}
