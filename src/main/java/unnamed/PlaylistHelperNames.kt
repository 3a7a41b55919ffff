/*
 * The names PlaylistHelper.kt gives to real library types and members: Media3 subtitle events
 * (Subtitle, OutputOptions, CuesWithTiming), regex match parts, font infos, metadata buffers,
 * Compose text ranges and layout coordinates, ViewModel creation extras, okio reads, and the
 * untyped theme value (ThemeState).
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.TextRange
import androidx.core.provider.FontsContractCompat
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.media3.common.text.Cue
import androidx.media3.common.util.Consumer
import androidx.media3.extractor.metadata.MetadataInputBuffer
import androidx.media3.extractor.text.CuesWithTiming
import androidx.media3.extractor.text.Subtitle
import androidx.media3.extractor.text.SubtitleParser
import java.nio.ByteBuffer
import kotlin.text.MatchResult
import okio.Buffer
import okio.BufferedSource

typealias GroupValueList = List<String>
typealias SegmentConsumer = Consumer<CuesWithTiming>
typealias ValidationErrors = List<ValidationError>
typealias ThemeState = Any

val FontsContractCompat.FontInfo.italic: Boolean get() = isItalic

fun MatchResult.groupValues(): List<String> = groupValues
fun MatchResult.range(): IntRange = range
fun MatchGroupCollection.group(index: Int): MatchGroup? = get(index)

// Subtitle events: event times, the cues active at a time, the event count, the next event.
fun Subtitle.timeAt(index: Int): Long = getEventTime(index)
fun Subtitle.cuesAt(timeUs: Long): List<Cue> = getCues(timeUs)
fun Subtitle.count(): Int = eventTimeCount
fun Subtitle.indexAfter(timeUs: Long): Int = getNextEventTimeIndex(timeUs)
val SubtitleParser.OutputOptions.startTime: Long get() = startTimeUs
val SubtitleParser.OutputOptions.includeEarlier: Boolean get() = outputAllCues
fun Segment(startTimeUs: Long, durationUs: Long, cues: List<Cue>) = CuesWithTiming(cues, startTimeUs, durationUs)

val MetadataInputBuffer.buffer: ByteBuffer get() = data!!

fun TextRange.Companion.startOf(range: TextRange): Int = range.start
fun TextRange.Companion.endOf(range: TextRange): Int = range.end

fun HasDefaultViewModelProviderFactory.fontFamily(): CreationExtras = defaultViewModelCreationExtras
val CreationExtras.Empty.DEFAULT: CreationExtras get() = this

// Maps a position packed as x bits (high 32) and y bits (low 32) into the root's coordinates.
fun LayoutCoordinates.transform(packed: Long): Long {
    val root = localToRoot(Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt())))
    return (root.x.toRawBits().toLong() shl 32) or (root.y.toRawBits().toLong() and 0xFFFFFFFFL)
}

// This node's own bounds, clipped by its parents when clip is set.
fun LayoutCoordinates.localBounds(clip: Boolean): RawRect {
    val rect = localBoundingBoxOf(this, clip)
    return RawRect(rect.left, rect.top, rect.right, rect.bottom)
}

fun BufferedSource.readInto(sink: Buffer) {
    readAll(sink)
}
