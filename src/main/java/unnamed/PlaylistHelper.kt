/*
 * Describes a playlist source that is either an M3U or an Xtream playlist, through its abstract
 * name, EPG URL and bounds, and turns it into a JSON map or into a list of field validation
 * errors. Both of these conversions check for the same two subtypes and fail on any other.
 * Subclasses also supply typeface creation: a resource-file path that goes through a temporary
 * file, and a decode entry point that checks a buffer before passing it to decodeBuffer. The
 * companion object holds stateless helpers for font matching, content-type parsing, text layout
 * and spans, cue-segment emission, Compose remembering and precondition checks. The only shared
 * state is the per-view cache that rememberViewState locks on.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Bundle
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.view.inputmethod.ExtractedText

import androidx.compose.ui.geometry.Rect as TextSpan
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.LayoutDirection as ThemeConfig
import androidx.core.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry as FontInfo
import androidx.core.provider.FontsContractCompat.FontInfo as FontEntry
import androidx.lifecycle.HasDefaultViewModelProviderFactory as FontSource
import androidx.lifecycle.ViewModelStoreOwner as ContentSource
import androidx.lifecycle.viewmodel.CreationExtras as FontFamily
import androidx.lifecycle.viewmodel.CreationExtras.Empty as DefaultFontFamily
import androidx.media3.common.Metadata as TypefaceResult
import androidx.media3.extractor.metadata.MetadataInputBuffer as TypefaceRequest
import androidx.media3.extractor.text.Subtitle as SegmentList
import androidx.media3.extractor.text.SubtitleParser.OutputOptions as SegmentRange
import android.graphics.RectF as TextCopy
import kotlin.Pair as KeyValue
import kotlin.text.MatchGroupCollection as MatchGroupSet
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonNull as JsonNullValue
import kotlinx.serialization.json.JsonObject as JsonMap
import okio.Buffer as Buffer2
import unnamed.HeaderStateHolder as StateHolder
import unnamed.XtreamCredentials as XtreamPlaylist

import biz.smartview.tv.R

import java.io.File
import java.nio.ByteBuffer
import java.util.Collections
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Base for the playlist kinds. toJson and validatePlaylist accept only M3uPlaylist and
 * XtreamPlaylist and reach the no-branch path for any other subclass.
 */
abstract class PlaylistHelper() {
    // The integer argument is ignored.
    constructor(variant: Int) : this()

    /**
     * validatePlaylist checks this value after trimming and accepts 1 to 60 characters. toJson
     * writes the subclass's own name field instead.
     */
    abstract val playlistName: String
    /**
     * Optional. A null value and a value that is blank after trimming are treated alike: toJson
     * writes JSON null, and validatePlaylist skips the URL check.
     */
    abstract val epgUrl: String?

    open val bounds: RawRect get() = throw UnsupportedOperationException()

    companion object {
        /**
         * Scores each entry as twice the weight distance plus one if the italic flag differs, and
         * keeps the lowest score. Style bit 1 asks for weight 700 instead of 400, and bit 2 asks
         * for italic. Example with style 3: an italic 600 entry scores 200 and an upright 700
         * entry scores 1, so the upright 700 entry wins. Ties keep the earlier entry because the
         * comparison is strict, and an empty array returns null.
         */
        fun pickClosestFont(fonts: Array<FontEntry>, typefaceStyle: Int): FontEntry? {
            val desiredWeight = if ((typefaceStyle and 1) == 0) 400 else 700
            val desiredItalic = (typefaceStyle and 2) != 0
            var best: FontEntry? = null
            var bestScore = Int.MAX_VALUE
            for (entry in fonts) {
                val deltaW = Math.abs(entry.weight - desiredWeight)
                val italicPenalty = if (entry.italic == desiredItalic) 0 else 1
                val score = (deltaW shl 1) + italicPenalty
                if (best == null || bestScore > score) {
                    best = entry
                    bestScore = score
                }
            }
            return best
        }

        fun parseContentType(str: String): MimeType {
            // The type match is searched from index 0, and a miss aborts the parse with
            // IllegalArgumentException.
            val typeMatch = MimeType.typePattern.find(str, 0)
                ?: throw IllegalArgumentException("No subtype found for: \"$str\"")
            val groupValues = typeMatch.groupValues() as GroupValueList
            // Group 1 is taken as the type and group 2 as the subtype. Both are lowercased with
            // Locale.ROOT so the result does not depend on the device locale, while parameter
            // names keep their case.
            val type = (groupValues.get(1) as String)
                .lowercase(Locale.ROOT)

            val subtype = ((typeMatch.groupValues() as GroupValueList).get(2) as String)
                .lowercase(Locale.ROOT)

            // A flat list of alternating name and value strings, so parameter k has its name at
            // index 2k and its value at 2k+1.
            val parameters = ArrayList<String?>()
            // range().last is the inclusive index of the last matched character, so each search
            // starts one character past the previous match.
            var i = typeMatch.range().last
            while (i + 1 < str.length) {
                // Each remaining stretch of the string must match a parameter. Any text that
                // doesn't match throws, and the message quotes the leftover tail.
                val matcherMatch = MimeType.parameterPattern.find(str, i + 1)
                    ?: throw IllegalArgumentException(
                        "Parameter is not formatted correctly: \"${str.substring(i + 1)}\" for: \"$str\""
                    )
                val matchGroups = matcherMatch.groups as MatchGroupSet

                // A match without a name group adds nothing, but the cursor still moves past it.
                matchGroups.group(1)?.value?.let {
                    // Quotes are stripped only from the quoted form of the value
                    val value =
                        matchGroups.group(2)?.value?.let { matchResult ->
                            if (matchResult.isNotEmpty() && CharUtils.charEquals(matchResult[0], '\'', false) && StringSearch.endsWithChar(matchResult, '\'') && matchResult.length > 2)
                                // Only values longer than two characters lose their enclosing
                                // single quotes, so a bare pair of quotes is kept as it is.
                                matchResult.substring(1, matchResult.length - 1)
                            else
                                matchResult
                        } ?: matchGroups.group(3)!!.value
                    parameters.add(it)

                    parameters.add(value)
                }
                i = matcherMatch.range().last
            }
            return MimeType(str, type, subtype, parameters.toTypedArray() as Array<String>)
        }

        /**
         * Maps a character offset to a line while honouring cursor affinity at line edges, and
         * clamps offsets outside the text to the first or last line.
         */
        fun getLineForOffsetClamped(layout: Layout, offset: Int, upstream: Boolean): Int {
            if (offset <= 0) {
                return 0
            }
            if (offset >= layout.text.length) {
                return layout.lineCount - 1
            }
            val offsetLine = layout.getLineForOffset(offset)
            val start = layout.getLineStart(offsetLine)
            val end = layout.getLineEnd(offsetLine)
            return if (start == offset) {
                if (upstream) offsetLine - 1 else offsetLine
            } else if (end == offset && !upstream) {
                offsetLine + 1
            } else {
                offsetLine
            }
        }

        /**
         * Starts at the tail of the node's chain and follows parentLink targets until one is null,
         * then returns the layout node of that top node's owner.
         */
        fun findRootParent(layoutNode: LayoutNode): LayoutNode {
            var currentNode = layoutNode.chain.tail
            while (true) {
                val nextNode = currentNode.parentLink()?.target
                if (nextNode != null) {
                    currentNode = currentNode.parentLink()!!.target!!
                } else {
                    return (currentNode.holder.owner as NodeOwner).layoutNode()!!
                }
            }
        }

        fun rememberViewState(composer: UiComposer): ViewSnapshot {
            // The current View from the composition is the cache key, so every composable reading
            // the same view shares one ViewSnapshotCache.
            val rememberedSnapshotProvider = composer.consume(LocalProvider.localView) as View
            val cache = ViewSnapshotCache.cache
            // The lookup and insert happen under the cache's lock, so two threads cannot create
            // separate entries for the same view.
            val cached = synchronized(cache) {
                var entry = cache.get(rememberedSnapshotProvider)
                if (entry == null) {
                    entry = ViewSnapshotCache(rememberedSnapshotProvider)
                    cache.put(rememberedSnapshotProvider, entry)
                }
                entry as ViewSnapshotCache
            }
            // The callback is rebuilt when either the cache entry or the view changes, or on first
            // composition when nothing is remembered yet.
            val invalid = composer.changed(cached) or composer.changed(rememberedSnapshotProvider)
            var next = composer.rememberedValue()
            if (invalid || next === ComposerEmpty.INSTANCE) {
                next = SnapshotCallback(cached, rememberedSnapshotProvider, 21.toByte())
                composer.updateRememberedValue(next)
            }
            // The disposable effect is keyed on the cache entry, so it is set up again only when
            // that entry changes.
            EffectHelpers.disposableEffect(cached, next as ComposeFunction, composer)
            return cached.snapshot
        }

        @JvmStatic
        fun toTextFont(source: ContentSource): FontFamily = when (source) {
            is FontSource -> source.fontFamily()
            else -> DefaultFontFamily.DEFAULT
        }

        /**
         * Two passes: first the map is copied into a LinkedHashMap, keeping only entries that are
         * neither hidden nor disabled; then the kept keys run through the predicate. Output keeps
         * the map's iteration order. A null value or null hidden flag throws through !!.
         */
        fun filterKeys(
            map: Map<String, FilterState?>,
            predicate: ComposeFunction
        ): ArrayList<String> {
            val activeEntries = LinkedHashMap<String, FilterState?>()
            for ((key, value) in map) {
                if (!value!!.hidden!! && !value.disabled) {
                    activeEntries[key] = value
                }
            }
            val validKeys = ArrayList<String>()
            for (key in activeEntries.keys) {
                // The predicate must return a Boolean; any other result fails the cast.
                val isValid = predicate.invoke(key) as Boolean
                if (isValid) {
                    validKeys.add(key)
                }
            }
            return validKeys
        }

        /**
         * Emits one segment covering the time from index segIndex to the next index, carrying the
         * cues active at its start. Times 1000 and 4000 at indices 2 and 3 give Segment(1000,
         * 3000, tags).
         */
        fun emitSegment(segments: SegmentList, segIndex: Int, consumer: SegmentConsumer) {
            val start = segments.timeAt(segIndex)
            val tags = segments.cuesAt(start)
            // Segments with no active cues are skipped before the last-index check, so the last
            // boundary only reaches Assertions.fail when cues are active there.
            if (tags.isEmpty()) {
                return
            }
            if (segIndex == segments.count() - 1) {
                Assertions.fail()
                return
            }
            val duration = segments.timeAt(segIndex + 1) - segments.timeAt(segIndex)
            // Zero or negative spans, such as two boundaries at the same time, produce no segment.
            if (duration > 0L) {
                consumer.accept(Segment(start, duration, tags))
            }
        }

        fun putStringArrayListCompat(bundle: Bundle, key: String, list: List<String>) {
            // An ArrayList is passed through as it is; any other list is first copied into a new
            // ArrayList, because Bundle.putStringArrayList takes an ArrayList.
            val tags = list as? ArrayList<String> ?: ArrayList(list)
            bundle.putStringArrayList(key, tags)
        }

        fun readShortAt(s: String, i: Int): Int {
            // Combines two characters as the first code times 128 plus the second: 'A' (65) then
            // 'B' (66) gives 8386.
            return (s[i].code shl 7) + s[i + 1].code
        }

        /**
         * Reads the holder's source into a fresh buffer and always closes the holder: with the
         * thrown exception if reading fails, which is then rethrown, or with null when it
         * succeeds.
         */
        suspend fun runCoroutineBlock(holder: CoroutineScopeHolder): Buffer2 {
            val result = Buffer2()
            try {
                holder.source.readInto(result)
            } catch (e: Throwable) {
                Closeables.closeFinally(holder, e)
                throw e
            }
            Closeables.closeFinally(holder, null)
            return result
        }

        /**
         * Remembers a StateHolder built from the header, enabled flag, current layout
         * configuration and theme, and rebuilds it only when one of these inputs has changed or
         * when nothing is remembered yet.
         */
        fun rememberStateHolder(
            enabled: Boolean,
            header: ComposeLambda,
            composer: UiComposer,
            changedMask: Int
        ): StateHolder {
            val remembered = composer.consume(ThemeKey.local) as ThemeState
            val dimensions = composer.consume(ThemeOptions.layoutConfig) as ThemeConfig

            // Each group of bits in changedMask describes one parameter. If the group equals the
            // 'changed' pattern (256 for the 0x380 group, 4 for 0xe, 32 for 0x70), the holder is
            // rebuilt without asking the composer. The xor test asks the composer only when the
            // group is not already known to be static. Example: mask 0 gives 0x180 xor 0 = 384 >
            // 256, so changedInstance(header) is queried. The non-short-circuit or makes every
            // group run on every call.
            val invalid =
                ((((changedMask and 0x380) xor 0x180) > 256 && composer.changedInstance(header)) || (changedMask and 0x180) == 256) or
                    ((((changedMask and 0xe) xor 6) > 4 && composer.changed(false)) || (changedMask and 6) == 4) or
                    // The layout configuration is compared by ordinal and the theme by instance,
                    // so a different config or a new ThemeState object forces a new holder.
                    composer.changed(dimensions.ordinal) or
                    composer.changedInstance(remembered) or
                    ((((changedMask and 0x70) xor 0x30) > 32 && composer.changed(enabled)) || (changedMask and 0x30) == 32)
            var next = composer.rememberedValue()
            if (invalid || next === ComposerEmpty.INSTANCE) {
                next = StateHolder(header, dimensions, enabled, remembered)
                composer.updateRememberedValue(next)
            }
            return next as StateHolder
        }

        /**
         * Resets the stored size to the sentinel -Float.MAX_VALUE and the size type to
         * Int.MIN_VALUE, then strips every absolute and relative size span from the text. Plain
         * non-spanned text is left as it is.
         */
        fun clearTextSizeSpans(state: TextState) {
            state.textSize = -3.4028235E38f
            state.textSizeType = Int.MIN_VALUE
            val charSequence = state.text
            if (charSequence is Spanned) {
                // Read-only spanned text is first copied into a mutable SpannableString so spans
                // can be removed. The payload is then cleared because it no longer goes with the
                // replaced text.
                if (charSequence !is Spannable) {
                    state.text = SpannableString.valueOf(charSequence)
                    state.payload = null
                }

                // Both branches above leave a Spannable here: either the original text or the copy
                // just stored.
                val spannable = state.text as Spannable
                val start = 0
                val end = spannable.length
                val spans = spannable.getSpans(start, end, Any::class.java)

                for (span in spans) {
                    if (span is AbsoluteSizeSpan || span is RelativeSizeSpan) {
                        spannable.removeSpan(span)
                    }
                }
            }
        }

        /**
         * Turns a fractional size into pixels. Unit 0 scales by width and unit 1 by height, so 0.5
         * with a width of 1920 gives 960. Unit 2 is already absolute. The -Float.MAX_VALUE
         * sentinel, and any unknown unit, return that same sentinel.
         */
        fun scaleByUnit(unitType: Int, value: Float, totalHeight: Int, totalWidth: Int): Float {
            if (value == -3.4028235E38f) return -3.4028235E38f
            return when (unitType) {
                0 -> value * totalWidth
                1 -> value * totalHeight
                2 -> value
                else -> -3.4028235E38f
            }
        }

        fun checkNotClosed(database: Database) {
            // The closed flag is an AtomicBoolean, so this check sees a close done on another
            // thread.
            if ((database.state.closed as AtomicBoolean).get()) {
                CoroutineErrors.illegalState("Database is closed")
            }
        }

        /**
         * Emits cue segments starting at range.startTime. If that time falls inside a segment with
         * active cues, the segment is split there: the part after the start is emitted first, and
         * its earlier part comes last when includeEarlier is set. Worked case: with boundaries 0,
         * 10, 20, a start of 15 and indexAfter returning 2, it emits (15,5), then the segment from
         * index 2, then (0,10), then (10,5).
         */
        fun emitSegmentsAround(segments: SegmentList, range: SegmentRange, consumer: SegmentConsumer) {
            var omittedSegmentIndex: Int
            val afterQuery: Boolean
            val pos = range.startTime

            // -9223372036854775807L marks an unset position
            if (pos == -9223372036854775807L) {
                omittedSegmentIndex = 0
            } else {
                // indexAfter returns -1 when no boundary qualifies; that case is treated as past
                // the end, so the forward loop emits nothing.
                omittedSegmentIndex = segments.indexAfter(pos)
                if (omittedSegmentIndex == -1) {
                    omittedSegmentIndex = segments.count()
                }
                // A start lying exactly on a boundary moves back to include the segment that
                // begins there, and then no split is needed.
                if (omittedSegmentIndex > 0 && segments.timeAt(omittedSegmentIndex - 1) == pos) {
                    omittedSegmentIndex--
                }
            }

            // afterQuery is true only when a leading partial segment was actually emitted, which
            // requires a set start, a later boundary and active cues at the start.
            afterQuery = if (pos == -9223372036854775807L || omittedSegmentIndex >= segments.count()) {
                false
            } else {
                val tags = segments.cuesAt(pos)
                val middle = segments.timeAt(omittedSegmentIndex)
                if (tags.isNotEmpty()) {
                    val rangeStart = range.startTime
                    if (rangeStart < middle) {
                        consumer.accept(Segment(rangeStart, middle - rangeStart, tags))
                        true
                    } else {
                        false
                    }
                } else {
                    false
                }
            }

            for (i in omittedSegmentIndex until segments.count()) {
                emitSegment(segments, i, consumer)
            }

            if (range.includeEarlier) {
                // When the split happened, the segment that holds the start sits one index below
                // omittedSegmentIndex. Stopping there keeps it from being emitted again in full.
                val lastOmittedIndex = omittedSegmentIndex - if (afterQuery) 1 else 0

                for (i in 0 until lastOmittedIndex) {
                    emitSegment(segments, i, consumer)
                }

                if (afterQuery) {
                    val tags = segments.cuesAt(pos)
                    val middle = segments.timeAt(lastOmittedIndex)
                    // The emitted piece runs from the boundary before the start up to the start,
                    // so the two halves of the split segment together cover it exactly.
                    val duration = pos - segments.timeAt(lastOmittedIndex)
                    consumer.accept(Segment(middle, duration, tags))
                }
            }
        }

        /**
         * Exposes the whole field to the input method. partialStartOffset -1 marks the text as a
         * full replacement rather than a partial change, and the selection is copied from the
         * value's range.
         */
        fun toExtractedText(value: TextFieldValue): ExtractedText {
            return ExtractedText().apply {
                val annotatedText = value.annotatedString.text
                text = annotatedText
                startOffset = 0
                partialEndOffset = annotatedText.length
                partialStartOffset = -1
                val textRange = value.selection
                selectionStart = TextRange.startOf(textRange)
                selectionEnd = TextRange.endOf(textRange)
                // Flag value 1 is ExtractedText.FLAG_SINGLE_LINE and is set only when the text
                // contains no newline.
                flags = if (!StringSearch.containsChar(value.annotatedString.text, '\n')) 1 else 0
            }
        }

        fun toCopy(span: TextSpan): TextCopy {
            return TextCopy(span.left, span.top, span.right, span.bottom)
        }

        @JvmStatic
        fun spreadBits(i: Int): Int {
            val firstBits = 0x12492492 and i
            val secondBits = 0x24924924 and i
            return (i and 0xc9249249.toInt()) or ((secondBits shr 1) or firstBits) or ((firstBits shl 1) and secondBits)
        }

        /**
         * Maps the coordinates' bounds through coordinates.transform. The bottom-right corner is
         * packed the same way as the offsets this code unpacks: right's float bits in the high 32
         * bits and bottom's in the low 32.
         */
        fun transformBounds(coordinates: LayoutCoordinates): RawRect {
            val rect = MediaFactory.boundsOf(coordinates, true)
            val topLeftOffset = coordinates.transform(rect.topLeft())
            val right = rect.right
            val bottom = rect.bottom
            val bottomRightOffset = coordinates.transform(
                (right.toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and 0xFFFFFFFFL)
            )
            // Each returned offset is unpacked again, high half as x and low half as y, into the
            // left, top, right and bottom of the result.
            return RawRect(
                Float.fromBits((topLeftOffset shr 32).toInt()),
                Float.fromBits((topLeftOffset and 0xFFFFFFFFL).toInt()),
                Float.fromBits((bottomRightOffset shr 32).toInt()),
                Float.fromBits((bottomRightOffset and 0xFFFFFFFFL).toInt())
            )
        }

        /**
         * Returns the decoder cast to JsonDecoder. For any other decoder it reports the decoder's
         * class with the message and returns null.
         */
        @JvmStatic
        fun requireJsonDecoder(decoder: Decoder): JsonDecoder? {
            val jsonDecoder = decoder as? JsonDecoder
            if (jsonDecoder != null) {
                return jsonDecoder
            }
            ErrorReporter.reportType(ClassRef.of(decoder.javaClass), "This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got ")
            return null
        }

        fun requireJsonEncoder(encoder: Encoder) {
            val jsonEncoder = encoder as? JsonEncoder
            if (jsonEncoder != null) {
                return
            }
            ErrorReporter.reportType(ClassRef.of(encoder.javaClass), "This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got ")
        }

        /**
         * Builds the message for an out-of-range position. A negative index wins over a negative
         * size. Example: index 7 with size 5 and description "end index" gives "end index (7) must
         * not be greater than size (5)". A negative size goes to illegalArgument, and if that
         * returns, the result is null.
         */
        fun outOfBoundsMessage(index: Int, size: Int, description: String): String? {
            if (index < 0) {
                return StringFormat.format("%s (%s) must not be negative", description, index)
            } else if (size < 0) {
                CoroutineErrors.illegalArgument(MessageFormat.concat("negative size: ", size))
            } else {
                return StringFormat.format(
                    "%s (%s) must not be greater than size (%s)",
                    description,
                    index,
                    size
                )
            }

            return null;
        }

        /**
         * Rounds up first, so 2.1 becomes 3.0 and then 3. Math.round then only turns the float
         * into an Int.
         */
        fun ceilToInt(value: Float): Int {
            return Math.round(
                Math.ceil(
                    value.toDouble()
                ).toFloat()
            )
        }

        /**
         * The family of check helpers below formats its message only when the condition fails, so
         * passing checks never pay for string formatting.
         */
        fun checkArgumentWithFormat(first: Int, second: Int, template: String, condition: Boolean) {
            if (!condition) {
                CoroutineErrors.illegalArgument(StringFormat.format(template, first, second))
            }
        }

        fun checkArgumentFormat(value: Int, template: String, condition: Boolean) {
            if (!condition) {
                CoroutineErrors.illegalArgument(StringFormat.format(template, value))
            }
        }

        fun checkArgumentMessage(formlParamKey: String, condition: Boolean) {
            if (!condition){
                CoroutineErrors.illegalArgument(formlParamKey)
            }
        }

        fun checkState(condition: Boolean) {
            if (!condition) Assertions.failState()
        }

        fun checkArgumentLong(condition: Boolean, template: String, value: Long) {
            if (!condition) {
                CoroutineErrors.illegalArgument(StringFormat.format(template, value))
            }
        }

        fun checkArgumentLongs(condition: Boolean, template: String, first: Long, second: Long) {
            if (!condition) {
                CoroutineErrors.illegalArgument(StringFormat.format(template, first, second))
            }
        }

        fun checkArgumentComparable(condition: Boolean, template: String, comparable: Comparable<*>?) {
            if (!condition) {
                CoroutineErrors.illegalArgument(StringFormat.format(template, comparable))
            }
        }

        fun checkArgumentObjectComparable(
            condition: Boolean,
            template: String,
            obj2: Any?,
            comparable: Comparable<*>?
        ) {
            if (!condition) {
                CoroutineErrors.illegalArgument(StringFormat.format(template, obj2, comparable))
            }
        }

        /**
         * Accepts 0 until size, excluding size itself. Index 5 with size 5 throws
         * IndexOutOfBoundsException with "index (5) must be less than size (5)". A negative index
         * is reported before a negative size is looked at.
         */
        fun checkElementIndex(index: Int, size: Int){
            if (index < 0 || index >= size) {
                val message: String?
                if (index < 0) {
                    message = StringFormat.format("%s (%s) must not be negative", "index", index)
                } else if (size < 0) {
                    CoroutineErrors.illegalArgument(MessageFormat.concat("negative size: ", size))
                    return
                } else {
                    message = StringFormat.format(
                        "%s (%s) must be less than size (%s)",
                        "index",
                        index,
                        size
                    )
                }

                throw IndexOutOfBoundsException(message)
            }
        }

        @JvmStatic
        fun checkNoNullElements(
            count: Int,
            elements: Array<Any?>
        ) {
            // Only the first count slots are checked, and the first null found is named by its
            // index. A count larger than the array reads past its end.
            for (index in 0..<count) {
                if (elements[index] == null) {
                    throw NullPointerException(MessageFormat.concat("at index ", index))
                }
            }
        }

        fun requireNonNull(value: Any?) {
            value!!
        }

        fun checkNotNullWithMessage(formlParamKey: Any?, condition: String) {
            if (formlParamKey == null){
                throw NullPointerException(condition)
            }
        }

        /**
         * A position index may equal size (for example, an insertion point at the end), so only
         * values below 0 or above size are reported.
         */
        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int){
            if (index < 0 || index > size) {
                ErrorReporter.report(outOfBoundsMessage(index, size, "index"))
            }
        }

        /**
         * Picks the most specific message. Start 3 with end 2 and size 5 gives "end index (2) must
         * not be less than start index (3)". A start outside 0..size is reported ahead of any
         * problem with the end.
         */
        @JvmStatic
        fun checkRangeBounds(start: Int, end: Int, size: Int){
            if (start < 0 || end < start || end > size) {
                throw IndexOutOfBoundsException(
                    if (start >= 0 && start <= size) {
                        if (end >= 0 && end <= size) {
                            StringFormat.format(
                                "end index (%s) must not be less than start index (%s)",
                                end,
                                start
                            )
                        } else outOfBoundsMessage(end, size, "end index")
                    } else {
                        outOfBoundsMessage(
                            start,
                            size,
                            "start index"
                        )
                    }
                )
            }
        }

        fun checkStateMessage(formlParamKey: String, condition: Boolean) {
            if (!condition){
                CoroutineErrors.illegalState(formlParamKey)
            }
        }

        @JvmStatic
        fun checkAssertion(condition: Boolean) {
            if (!condition) Assertions.fail()
        }

        fun currentThreadId(): Long = Thread.currentThread().id

        /** LaunchedEffect(key, block) in the PIN pad's argument order (CollectionOps.launchEffect). */
        @JvmStatic
        fun launchEffect(block: Function2<*, *, *>, composer: androidx.compose.runtime.Composer, key: Any?) =
            CollectionOps.launchEffect(block, composer, key)

        /** The stdlib's listOf over an array, as the PIN pad calls it. */
        @JvmStatic
        fun listOf(elements: Array<String>): List<String> = elements.toList()

        /** The stdlib's failure for an index counter that passed Int.MAX_VALUE. */
        @JvmStatic
        fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")
    }

    open fun createFromFontInfo(
        context: Context,
        info: FontInfo,
        resources: Resources,
        style: Int
    ): Typeface = throw UnsupportedOperationException()

    open fun createFromFontEntries(
        context: Context,
        fonts: Array<FontEntry>,
        style: Int
    ): Typeface? = throw UnsupportedOperationException()

    open fun createFromFontInfoWithFallback(
        context: Context,
        list: List<FontEntry>,
        style: Int
    ): Typeface{
        // The base implementation always throws, so only subclasses that override this may be
        // called through it.
        throw IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+")
    }

    open fun createFromResourcesFile(
        context: Context,
        resources: Resources,
        resourceId: Int,
        outPath: String,
        style: Int
    ): Typeface?{
        // The resource is copied to a temporary file because Typeface.createFromFile needs a path.
        // With no temporary file, null is returned straight away.
        val file: File = MediaFactory.tempFile(context) ?: return null

        try {
            if (MediaFactory.copyResource(file, resources, resourceId)) {
                return Typeface.createFromFile(file.path)
            }
            return null
        } catch (e: RuntimeException) {
            return null
        } finally {
            // The file is deleted on every path, including success, once the typeface has been
            // created from it.
            file.delete()
        }
    }

    open fun decodeBuffer(
        request: TypefaceRequest,
        buffer: ByteBuffer
    ): TypefaceResult = throw UnsupportedOperationException()

    fun decode(request: TypefaceRequest): TypefaceResult {
        val buffer: ByteBuffer = request.buffer
        // The buffer must start at position 0 and be backed by an array with offset 0, so
        // positions in the buffer and indices in its backing array are the same.
        checkState(
            buffer.position() == 0 && buffer.hasArray() && buffer.arrayOffset() == 0
        )
        return decodeBuffer(request, buffer)
    }

    fun toJson(): JsonMap {
        // The EPG URL is trimmed, and an empty result becomes null so it is written as JSON null
        // below.
        val trimmedEpg = epgUrl?.trim().orEmpty().takeIf { it.isNotEmpty() }

        // Name, URL and server are trimmed before output; username and password are written
        // exactly as stored.
        val fields = when (this) {
            is M3uPlaylist -> MapFactory.ofPairs(
                KeyValue("type", JsonScalars.of("m3u")),
                KeyValue("name", JsonScalars.of(name.trim())),
                KeyValue("url", JsonScalars.of(url.trim()))
            )
            is XtreamPlaylist -> MapFactory.ofPairs(
                KeyValue("type", JsonScalars.of("xtream")),
                KeyValue("name", JsonScalars.of(name.trim())),
                KeyValue("server", JsonScalars.of(server.trim())),
                KeyValue("username", JsonScalars.of(username)),
                KeyValue("password", JsonScalars.of(password))
            )
            else -> {
                MediaFactory.noBranchMatched(this)
                throw NullPointerException()
            }
        }

        val epgValue = trimmedEpg?.let { JsonScalars.of(it) } ?: JsonNullValue

        // epgUrl is appended last so it follows the type-specific fields in the map's order.
        val entries = if (fields.isEmpty()) {
            Collections.singletonMap("epgUrl", epgValue)
        } else {
            val merged = LinkedHashMap(fields)
            merged.put("epgUrl", epgValue)
            merged
        }
        return JsonMap(entries)
    }

    fun validatePlaylist(): ValidationErrors {
        // Collects every failing field rather than stopping at the first, so one pass reports all
        // errors at once.
        val errors = EffectHelpers.createListBuilder()

        val name = playlistName.trim()

        if (name.isEmpty()) {
            errors.add(ValidationError("name", R.string.playlist_error_name_required))
        } else if (name.length > 60) {
            errors.add(ValidationError("name", R.string.playlist_error_name_too_long))
        }

        when (this) {
            is M3uPlaylist -> {
                UrlChecks.urlErrorOrNull(
                    R.string.playlist_error_url_invalid,
                    R.string.playlist_error_url_too_long,
                    url.trim(),
                    "url"
                )?.let(errors::add)
            }
            is XtreamPlaylist -> {
                UrlChecks.urlErrorOrNull(
                    R.string.playlist_error_server_invalid,
                    R.string.playlist_error_server_too_long,
                    server.trim(),
                    "server"
                )?.let(errors::add)

                // Unlike the name, username and password are not trimmed, so whitespace-only
                // values count as present and spaces count toward the 200-character limit.
                val normalizedUsername = username
                if (normalizedUsername.isEmpty()) {
                    errors.add(ValidationError("username", R.string.playlist_error_username_required))
                } else if (normalizedUsername.length > 200) {
                    errors.add(ValidationError("username", R.string.playlist_error_username_too_long))
                }

                val normalizedPassword = password
                if (normalizedPassword.isEmpty()) {
                    errors.add(ValidationError("password", R.string.playlist_error_password_required))
                } else if (normalizedPassword.length > 200) {
                    errors.add(ValidationError("password", R.string.playlist_error_password_too_long))
                }
            }
            else -> {
                MediaFactory.noBranchMatched(this)
                throw NullPointerException()
            }
        }

        // EPG может быть опциональным, но все равно валидируем, если поле заполнено
        val epg = epgUrl?.trim().orEmpty()
        if (epg.isNotEmpty()) {
            UrlChecks.urlErrorOrNull(
                R.string.playlist_error_epg_invalid,
                R.string.playlist_error_epg_too_long,
                epg,
                "epgUrl"
            )?.let(errors::add)
        }

        // An empty builder means the playlist is valid.
        return EffectHelpers.build(errors)
    }
}
