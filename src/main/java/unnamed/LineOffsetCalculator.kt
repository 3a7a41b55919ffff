/*
 * Holds one float with an int key, and the constructor decides how it is used. With a layout it
 * caches the last horizontal text position. With a handler it keeps a running total of consumed
 * deltas. horizontalPosition needs the layout constructor and accumulate needs the handler one,
 * because each casts source.
 */
package unnamed

class LineOffsetCalculator {
    var value: Float = 0.0f
    var key: Int = 0
    val source: Any?

    constructor(layout: TextLayoutWrapper) {
        this.source = layout
        // A key of -1 never matches a computed key for a non-negative offset, so the first lookup
        // always misses.
        this.key = -1
    }

    constructor(key: Int, handler: DeltaHandler) {
        this.key = key
        this.source = handler
    }

    fun horizontalPosition(offset: Int, upstream: Boolean, cache: Boolean, primary: Boolean): Float {
        val layout = source as TextLayoutWrapper
        // Line edges are checked only for upstream lookups; otherwise the edge flag stays false.
        var atLineEdge = false
        if (upstream) {
            val line = PlaylistHelper.lineForOffset(layout.textLayout, offset, upstream)
            val lineStart = layout.textLayout.getLineStart(line)
            val lineEnd = layout.lineEnd(line)
            atLineEdge = offset == lineStart || offset == lineEnd
        }
        // the two low bits of the cache key tell primary/secondary and line-edge lookups apart
        val lookupKind = if (primary) {
            if (atLineEdge) 0 else 1
        } else {
            if (atLineEdge) 2 else 3
        }
        // For example, offset 5 as a primary lookup away from a line edge gives 5 * 4 + 1 = 21.
        val cacheKey = (offset shl 2) + lookupKind
        if (key == cacheKey) {
            return value
        }
        val position = if (primary) {
            layout.primaryHorizontal(offset, upstream)
        } else {
            layout.secondaryHorizontal(offset, upstream)
        }
        if (cache) {
            key = cacheKey
            value = position
        }
        return position
    }

    suspend fun accumulate(delta: Float) {
        val consumed = (source as DeltaHandler).consume(delta)
        value += (consumed as Number).toFloat()
    }
}
