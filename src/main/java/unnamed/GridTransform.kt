/*
 * The combine transform of the live channel screen that joins the selected key, the query and the
 * focused channel's guide into a PagingState. Built as (arity, completion, kind); kind 3 is the
 * only one.
 */
package unnamed

class GridTransform(arity: Int, completion: Any?, kind: Byte) : suspend (Any?, Any?, PageInfo) -> PagingState {
    override suspend fun invoke(selectedKey: Any?, query: Any?, page: PageInfo): PagingState = PagingState(selectedKey, query, page)
}
