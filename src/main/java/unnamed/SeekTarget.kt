/*
 * The live channel tab of one channel group, by the group's name.
 */
package unnamed

class SeekTarget(val name: String) : FilterOption
