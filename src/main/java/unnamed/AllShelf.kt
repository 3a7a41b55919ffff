/*
 * The live channel tab of every channel of the playlist, fetched page by page.
 */
package unnamed

object AllShelf : FilterOption
