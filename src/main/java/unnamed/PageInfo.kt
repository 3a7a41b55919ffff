/*
 * The programme guide of the focused live channel: the focused key and its programmes (null
 * without a focused channel or guide id).
 */
package unnamed

class PageInfo(val key: Any?, val programmes: List<EpgProgram>?)
