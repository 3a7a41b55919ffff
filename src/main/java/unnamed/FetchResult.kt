/*
 * What a fetch gave. SuspendBlock kind 0 (an HTTP read) gives the body's source, its mime type
 * and where it came from; the player's fetch outcomes (success, failure) are kinds of it with
 * nothing of their own here.
 */
package unnamed

open class FetchResult(
    @JvmField val source: BodySource?,
    @JvmField val mimeType: String?,
    @JvmField val origin: DataOrigin?
) {
    constructor() : this(null, null, null)
}
