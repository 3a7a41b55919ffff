/*
 * What the live channel screen shows beside the list: the selected channel key, the query, and
 * the focused channel's programme guide.
 */
package unnamed

class PagingState(val selectedKey: Any?, val query: Any?, val page: PageInfo)
