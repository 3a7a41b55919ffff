/*
 * PlaylistHelper's text-layout helper lineForOffset (a companion helper the copies call):
 * the line of an offset in an Android Layout, upstream taking the line before when the offset
 * starts a line; compose-ui-text's own lookup (TextLayoutWrapper.lineForOffset).
 */
package unnamed

import android.text.Layout

fun PlaylistHelper.Companion.lineForOffset(layout: Layout, offset: Int, upstream: Boolean): Int =
    TextLayoutWrapper.lineForOffset(layout, offset, upstream)
