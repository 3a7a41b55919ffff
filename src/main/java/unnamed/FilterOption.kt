/*
 * A tab of the live channel list: every channel (AllShelf), the favourite channels (NoFilter), or
 * one group (SeekTarget).
 */
package unnamed

sealed interface FilterOption
