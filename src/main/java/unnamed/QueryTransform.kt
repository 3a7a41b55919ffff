/*
 * The combine transform of the live channel screen that pairs the query with the focused key.
 * Built as (arity, completion, kind) like the other coroutine lambdas; kind 2 is the only one.
 */
package unnamed

class QueryTransform(arity: Int, completion: Any?, kind: Byte) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(query: Any?, focus: Any?): Any? = Pair(query, focus)
}
