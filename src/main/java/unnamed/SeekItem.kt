/*
 * A live channel tab as the screen lists it: its filter and whether the parental lock hides it.
 */
package unnamed

class SeekItem(val option: FilterOption, val hidden: Boolean)
