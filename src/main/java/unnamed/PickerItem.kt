/*
 * An entry of the playlist picker (ContentLambda case 7): its id and name. Playlist is one.
 */
package unnamed

open class PickerItem(@JvmField val id: Long, @JvmField val name: String)
