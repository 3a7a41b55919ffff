/*
 * The live channel tab of the favourite channels, held locally and shown without paging.
 */
package unnamed

object NoFilter : FilterOption
