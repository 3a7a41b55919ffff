/*
 * Suspend lambdas of several kinds under one name (the decompiler merged them; each kind has its
 * own constructor). Kind 17 (TrackHelperAdapter's settings calls): an edit of the preferences,
 * whose payload (an ItemRequest or ValueEffect) changes a mutable copy of the values; the copy is
 * the result, which TrackStore.update stores.
 */
package unnamed

class StateEffect(private val payload: Any?, completion: Any?, private val kind: Byte) : suspend (Any?) -> Any? {
    /** Kind 2 (MediaLoadCoroutine kind 0, which no file builds): the load's session, node and request. */
    constructor(session: Any?, node: Any?, request: Any?, completion: Any?, kind: Byte) : this(listOf(session, node, request), completion, kind)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(values: Any?): Any? = when (kind.toInt()) {
        17 -> (values as Map<String, String>).toMutableMap().also { (payload as suspend (Any?) -> Any?).invoke(it) }
        else -> throw IllegalStateException("StateEffect kind $kind")
    }
}
