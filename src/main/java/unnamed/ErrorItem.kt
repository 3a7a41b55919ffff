/*
 * A failure the list screen shows (the first one, with retry): its message.
 */
package unnamed

class ErrorItem(@JvmField val message: String)
