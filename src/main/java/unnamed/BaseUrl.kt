/*
 * The address VodFilterState hands to ComposeUtils.applyFilters: build(value, base, options) puts
 * the field's value, URL-encoded, as the last path segment of base (a blank value leaves base as
 * it is). options is what the effect captured beside the base; nothing of it is read here.
 */
package unnamed

import android.net.Uri

object BaseUrl {
    @Suppress("UNUSED_PARAMETER")
    fun build(value: String, base: String, options: TrackUpdater): String {
        if (value.isBlank()) {
            return base
        }
        return base.trimEnd('/') + "/" + Uri.encode(value)
    }
}
