package unnamed

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.os.Build
import android.text.Spannable
import android.text.Spanned
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import android.view.View
import android.view.inputmethod.ExtractedText

import biz.smartview.tv.R

import java.io.ByteArrayOutputStream
import java.math.RoundingMode
import java.time.Instant
import java.util.Arrays
import java.util.Collections
import java.util.Objects

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/**
 * True only when the parser sits on a START_TAG event whose name equals tag exactly; it does not
 * move the parser.
 */
@Throws(XmlPullParserException::class)
fun isStartTag(parser: XmlPullParser, tag: String): Boolean {
    return parser.eventType == XmlPullParser.START_TAG && parser.name == tag
}

/**
 * Integer log2 of a positive value: 31 minus the number of leading zero bits, so 8 (28 leading
 * zeros) gives 3. Because mode is fixed to UNNECESSARY, only the first branch of the when runs,
 * and it passes the power-of-two test ((i - 1) and i) == 0 to checkRoundingUnnecessary. The other
 * branches never run with this mode.
 */
fun floorLog2(i: Int): Int {
    val mode = RoundingMode.UNNECESSARY
    if (i > 0) {
        when (mode) {
            RoundingMode.UNNECESSARY -> RoundingChecks.checkRoundingUnnecessary((i > 0) and (((i - 1) and i) == 0))
            RoundingMode.DOWN, RoundingMode.FLOOR -> {}
            RoundingMode.UP, RoundingMode.CEILING -> return 32 - Integer.numberOfLeadingZeros(i - 1)
            RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
                val leadingZeros = Integer.numberOfLeadingZeros(i)
                // -1257966797 is 0xB504F333, sqrt(2) scaled by 2^31
                return 31 - leadingZeros + (((-1257966797 ushr leadingZeros) - i) ushr 31)
            }
            else -> throw AssertionError()
        }
        return 31 - Integer.numberOfLeadingZeros(i)
    }
    // Zero and negative inputs never reach the log computation; they are reported through
    // Failures.illegalArgument.
    Failures.illegalArgument("x ($i) must be > 0")
    return 0
}

/**
 * Initial capacity for a hash map that will hold i entries without resizing at the default 0.75
 * load factor. Negative values are returned unchanged, and sizes of 1<<30 and above are capped at
 * Integer.MAX_VALUE.
 */
fun mapCapacity(i: Int): Int {
    if (i < 0) {
        return i
    }
    // Small sizes just get one spare slot: 2 entries give capacity 3.
    if (i < 3) {
        return i + 1
    }
    if (i < 1073741824) {
        // For example, 4 entries give 4 / 0.75 + 1 = 6.33, truncated to 6.
        return (i / 0.75f + 1.0f).toInt()
    }
    return Integer.MAX_VALUE
}

/**
 * Builds an insertion-ordered map from the pairs. If a key appears more than once, the later
 * pair's value wins and the key keeps its first position.
 */
fun mapOfPairs(vararg pairs: Pair2): Map<*, *> {
    if (pairs.isNotEmpty()) {
        val capacity = mapCapacity(pairs.size)
        val map = LinkedHashMap<Any?, Any?>(capacity)
        putPairs(map, pairs)
        return map
    }
    // Every empty call returns the same shared instance instead of a new map.
    return EmptyMapHolder.INSTANCE
}

/**
 * Reports the on-screen rectangle of the caret to the platform input service so an IME can
 * position itself. It does nothing when the field is unfocused. The selection end is mapped into
 * transformed-text offsets, the cursor box found there is moved from the layout's local
 * coordinates to root coordinates, and the result is sent only if this session is still the active
 * one.
 */
fun updateCursorSelection(
    value: EditorValue,
    measureInputs: TextMeasureInputs,
    textLayoutResult: TextLayoutSnapshot,
    layoutPosition: LayoutPosition,
    session: InputSession,
    hasFocus: Boolean,
    offsetMapper: OffsetMapper
) {
    if (hasFocus) {
        // The selection is stored in original-text offsets, but the layout holds transformed text,
        // so the offset has to be mapped before cursorRect is asked for it.
        var offset = offsetMapper.mapToTransformed(TextRangeBits.end(value.selection))
        val boxRect: BoundsRect
        if (offset < textLayoutResult.layoutInput.annotated.text.length) {
            boxRect = textLayoutResult.cursorRect(offset)
        } else if (offset != 0) {
            offset--
            boxRect = textLayoutResult.cursorRect(offset)
        } else {
            // With empty text there is no laid-out glyph, so a box 1 unit wide and as tall as the
            // default text size is built at the origin. The height comes from the low 32 bits of
            // the packed size returned by DefaultTextSize.measure.
            val defaultSize = DefaultTextSize.measure(
                measureInputs.style as TextStyleSpec,
                measureInputs.density as DensitySpec,
                measureInputs.fontResolver as FontResolverSpec
            )
            boxRect = BoundsRect(0.0f, 0.0f, 1.0f, (defaultSize and 0xffffffffL).toInt().toFloat())
        }
        val top = boxRect.top
        val left = boxRect.left
        // Offsets and sizes are packed as two float bit patterns in one long
        val rootPosition = layoutPosition.localToRoot(
            (left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)
        )
        // Unpack the root-space position: the high 32 bits hold the x float bits, the low 32 bits
        // hold y.
        val rootX = Float.fromBits((rootPosition shr 32).toInt())
        val rootY = Float.fromBits((rootPosition and 0xffffffffL).toInt())
        val packedOffset = (rootX.toRawBits().toLong() shl 32) or (rootY.toRawBits().toLong() and 0xffffffffL)
        val width = boxRect.right - left
        val height = boxRect.bottom - top
        // The rectangle keeps the box's original width and height; only its origin is moved into
        // root coordinates.
        val bounds = RectFactory.fromOffsetAndSize(
            packedOffset,
            (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
        )
        // A session that has since been replaced must not push stale bounds, so the reference
        // check against the service's current session comes first.
        if (session.service.activeSession.get() == session) {
            session.platformInput.notifyFocusedRect(bounds)
        }
    }
}

/**
 * Reads a cover-art atom and returns the image bytes tagged with a MIME type, or null after
 * logging a warning. The flags value selects the format: 13 gives JPEG, 14 gives PNG, and anything
 * else is rejected.
 */
fun parseCoverArt(parsableByteArray: ByteBufferReader): PictureTagFrame? {
    var atomSize = parsableByteArray.readInt()
    // 1684108385 is the "data" atom type
    if (parsableByteArray.readInt() == 1684108385) {
        // Only the low 24 bits of this word are compared against the type codes; the top byte is
        // masked off.
        val flags = parsableByteArray.readInt() and 0xffffff
        val mimeType = if (flags == 13) {
            "image/jpeg"
        } else if (flags == 14) {
            "image/png"
        } else {
            null
        }
        if (mimeType == null) {
            MessageHelpers.logWarningWithValue(flags, "Unrecognized cover art flags: ", "MetadataUtil")
            return null
        }
        parsableByteArray.skipBytes(4)
        // The 16 subtracted bytes are the size, type and flags words plus the 4 bytes skipped just
        // above. An atomSize of 1016 therefore yields 1000 image bytes.
        atomSize -= 16
        // A size field smaller than the header drops to the warning below instead of reading a
        // negative length.
        if (atomSize >= 0) {
            val coverData = readBytesInChunks(parsableByteArray, atomSize)
            return PictureTagFrame(mimeType, null, 3, coverData)
        }
    }
    RuntimeHelpers.logWarning("MetadataUtil", "Failed to parse cover art attribute")
    return null
}

/**
 * Copies length bytes from the reader through a buffer of at most 8192 bytes. For example, 20000
 * bytes are read as 8192, 8192 and 3616. A length of 0 returns an empty array without reading.
 */
private fun readBytesInChunks(reader: ByteBufferReader, length: Int): ByteArray {
    val chunk = ByteArray(minOf(length, 8192))
    val out = ByteArrayOutputStream(chunk.size)
    var remaining = length
    while (remaining > 0) {
        val count = minOf(remaining, chunk.size)
        reader.readBytes(chunk, 0, count)
        out.write(chunk, 0, count)
        remaining -= count
    }
    return out.toByteArray()
}

/**
 * Parses an index/count pair, such as a track number and track total, into one text frame. index 3
 * with count 12 gives "3/12"; a count of 0 gives just "3".
 */
fun parseIndexCountAttribute(type: Int, parsableByteArray: ByteBufferReader, id: String): TextTagFrame? {
    val atomSize = parsableByteArray.readInt()
    // The payload must be large enough to hold both unsigned shorts after the 10 skipped bytes, so
    // smaller atoms are rejected before any read.
    if (parsableByteArray.readInt() == 1684108385 && atomSize >= 22) {
        parsableByteArray.skipBytes(10)
        val index = parsableByteArray.readUnsignedShort()
        // An index of 0 is treated as absent and falls through to the warning.
        if (index > 0) {
            val key = index.toString()
            val count = parsableByteArray.readUnsignedShort()
            val value = if (count > 0) "$key/$count" else key
            return TextTagFrame(id, null, ImmutableListFactory.of(value))
        }
    }
    RuntimeHelpers.logWarning("MetadataUtil", "Failed to parse index/count attribute: " + AtomTypes.toName(type))
    return null
}

/**
 * Reads a data atom's payload as a non-negative integer of 1 to 4 big-endian bytes, based on
 * atomSize - 16. An atomSize of 18 reads one unsigned short. On failure it returns -1, which
 * callers test for.
 */
fun parseDataAtomInt(parsableByteArray: ByteBufferReader): Int {
    val atomSize = parsableByteArray.readInt()
    if (parsableByteArray.readInt() == 1684108385) {
        parsableByteArray.skipBytes(8)
        val length = atomSize - 16
        if (length == 1) {
            return parsableByteArray.readUnsignedByte()
        } else if (length == 2) {
            return parsableByteArray.readUnsignedShort()
        } else if (length == 3) {
            return parsableByteArray.readUnsignedInt24()
        } else if (length == 4 && (parsableByteArray.peekUnsignedByte() and 0x80) == 0) {
            return parsableByteArray.readUnsignedIntToInt()
        }
    }
    RuntimeHelpers.logWarning("MetadataUtil", "Failed to parse data atom to int")
    return -1
}

/**
 * Builds a text or comment frame from parseDataAtomInt's result. When asBoolean is set, any
 * positive value is clamped to 1 (5 becomes 1, 0 stays 0), while -1 stays -1 and is rejected
 * below.
 */
fun parseUint8Attribute(type: Int, id: String, parsableByteArray: ByteBufferReader, asTextFrame: Boolean, asBoolean: Boolean): TagFrame? {
    val value = parseDataAtomInt(parsableByteArray)
    val finalValue = if (asBoolean) minOf(1, value) else value
    if (finalValue >= 0) {
        return if (asTextFrame) {
            TextTagFrame(id, null, ImmutableListFactory.of(finalValue.toString()))
        } else {
            // Comment frames carry the language code "und" and use id as their description.
            CommentTagFrame("und", id, finalValue.toString())
        }
    }
    RuntimeHelpers.logWarning("MetadataUtil", "Failed to parse uint8 attribute: " + AtomTypes.toName(type))
    return null
}

/**
 * Decodes the payload after the 16-byte header as a null-terminated string of at most atomSize -
 * 16 bytes and wraps it in a single-value text frame.
 */
fun parseTextAttribute(type: Int, parsableByteArray: ByteBufferReader, id: String): TextTagFrame? {
    val atomSize = parsableByteArray.readInt()
    if (parsableByteArray.readInt() == 1684108385) {
        parsableByteArray.skipBytes(8)
        val textLength = atomSize - 16
        val text = parsableByteArray.readNullTerminatedString(textLength)
        return TextTagFrame(id, null, ImmutableListFactory.of(text))
    }
    RuntimeHelpers.logWarning("MetadataUtil", "Failed to parse text attribute: " + AtomTypes.toName(type))
    return null
}

/**
 * Returns a new insertion-ordered copy of this map with other's entries applied on top. On
 * duplicate keys other's value wins, but the key stays in the position it had in this map.
 */
fun Map<*, *>.mergeMaps(other: Map<*, *>): LinkedHashMap<*, *> {
    val mutableMap = LinkedHashMap<Any?, Any?>(this)
    mutableMap.putAll(other)
    return mutableMap
}

/**
 * Puts every pair into map in array order, so a repeated key ends up with its last value.
 */
fun putPairs(map: HashMap<Any?, Any?>, pairs: Array<out Pair2>) {
    for (pair in pairs) {
        map.put(pair.first, pair.second)
    }
}

fun SqlStatement.readForeignKeys(): List<*> {
    val iId = SharedOps.columnIndex(this, "id")
    val iSeq = SharedOps.columnIndex(this, "seq")
    val iFrom = SharedOps.columnIndex(this, "from")
    val iTo = SharedOps.columnIndex(this, "to")

    val list = CollectionOps.newListBuilder()
    while (this.step()) {
        val fk = ForeignKeyRow(
            getLong(iId).toInt(),
            getLong(iSeq).toInt(),
            getText(iFrom),
            getText(iTo)
        )
        list.add(fk)
    }
    // The rows are returned in the order given by CollectionSorts.sortedCopy, not in the order the
    // cursor produced them.
    return CollectionSorts.sortedCopy(CollectionOps.finishList(list))
}

fun SqlConnection.readIndexInfo(indexName: String, isUnique: Boolean): IndexInfo? {
    return prepare("PRAGMA index_xinfo(`$indexName`)").use { cursor ->
        val iSeqNo = SharedOps.columnIndex(cursor, "seqno")
        val iColumnId = SharedOps.columnIndex(cursor, "cid")
        val iName = SharedOps.columnIndex(cursor, "name")
        val iDesc = SharedOps.columnIndex(cursor, "desc")
        if (iSeqNo == -1 || iColumnId == -1 || iName == -1 || iDesc == -1) {
            return null
        }
        val columns = LinkedHashMap<Int, String>()
        val orders = LinkedHashMap<Int, String>()
        while (cursor.step()) {
            // Skip columns with a negative cid
            if (cursor.getLong(iColumnId).toInt() < 0) continue
            val seqNo = cursor.getLong(iSeqNo).toInt()
            val columnName = cursor.getText(iName)
            val order = if (cursor.getLong(iDesc) > 0) "DESC" else "ASC"
            // Both maps are keyed by seqno, so the two lists built below stay aligned position by
            // position. If a seqno repeats, the later row overwrites the earlier one.
            columns[seqNo] = columnName
            orders[seqNo] = order
        }
        // Sorting by seqno gives the index's declared column order, whatever order the rows
        // arrived in.
        val columnsList = columns.entries.sortedBy { it.key }.map { it.value }.toList()
        val ordersList = orders.entries.sortedBy { it.key }.map { it.value }.toList()
        IndexInfo(indexName, isUnique, columnsList, ordersList)
    }
}

/**
 * Builds the metadata for a format: it starts from base (or an empty bundle), appends each
 * KeyedMetadataItem from source, then appends every bundle in extras. The builder is only touched
 * if the result contains at least one item, so an empty outcome leaves any existing metadata
 * alone.
 */
fun applyCaptureConfig(trackType: Int, source: MetadataBundle?, builder: FormatBuilder, base: MetadataBundle?, vararg extras: MetadataBundle) {
    var merged = base ?: MetadataBundle()
    if (source != null) {
        val listBuilder = ImmutableListFactory.builder()
        for (item in source.items) {
            // Items of any other type in source are dropped here; only keyed items are carried
            // over.
            if (KeyedMetadataItem::class.java.isAssignableFrom(item.javaClass)) {
                listBuilder.add(KeyedMetadataItem::class.java.cast(item))
            }
        }
        val iterator = listBuilder.build().listIterator(0)
        while (iterator.hasNext()) {
            val keyed = iterator.next() as KeyedMetadataItem
            // The capture frame rate entry is only kept for track type 2
            if (keyed.key == "com.android.capture.fps" && trackType != 2) {
                continue
            }
            merged = merged.plusItem(keyed)
        }
    }
    // Extras are merged after the source items, in argument order.
    for (extra in extras) {
        merged = merged.plusAll(extra)
    }
    if (merged.items.isNotEmpty()) {
        builder.metadata = merged
    }
}

/**
 * Builds an ExtractedText covering the whole editor value. Selection start and end come from the
 * packed selection range.
 */
fun EditorValue.toExtractedText(): ExtractedText {
    val result = ExtractedText()
    val text = annotated.text
    result.text = text
    result.startOffset = 0
    result.partialEndOffset = text.length
    // A partialStartOffset of -1 tells the input method that the full text is being reported
    // rather than a changed slice.
    result.partialStartOffset = -1
    result.selectionStart = TextRangeBits.start(selection)
    result.selectionEnd = TextRangeBits.end(selection)
    // The single-line flag is set only when the text contains no newline, so an empty value counts
    // as single-line.
    result.flags = if (!TextSearch.containsChar(text, '\n')) ExtractedText.FLAG_SINGLE_LINE else 0
    return result
}

/**
 * Turns a list of Pair2 elements into a map. An empty list gives the shared empty instance, one
 * element gives an immutable singletonMap, and larger lists give an insertion-ordered
 * LinkedHashMap in which later duplicate keys win. Any element that is not a Pair2 causes a
 * ClassCastException.
 */
fun ArrayList<*>.pairsToMap(): Map<*, *> {
    val size = this.size
    if (size != 0) {
        if (size != 1) {
            val capacity = mapCapacity(this.size)
            val map = LinkedHashMap<Any?, Any?>(capacity)
            val iterator = this.iterator()
            while (iterator.hasNext()) {
                val pair = iterator.next() as Pair2
                map.put(pair.first, pair.second)
            }
            return map
        }
        val pair = this[0] as Pair2
        return Collections.singletonMap(pair.first, pair.second)
    }
    return EmptyMapHolder.INSTANCE
}

/**
 * Copies a map using the same shapes as pairsToMap: the shared empty instance, a singleton for one
 * entry, otherwise a new LinkedHashMap in the same iteration order.
 */
fun Map<*, *>.copyMap(): Map<*, *> {
    val size = this.size
    if (size != 0) {
        if (size != 1) {
            val mutableMap = LinkedHashMap<Any?, Any?>(this)
            return mutableMap
        }
        val entry = entries.iterator().next()
        return Collections.singletonMap(entry.key, entry.value)
    }
    return EmptyMapHolder.INSTANCE
}

/**
 * Parses a decimal string into an unsigned 32-bit value, returning null for empty input, a lone
 * sign, any leading character below '0' other than '+', any non-digit, or a value that does not
 * fit in 32 bits. For example, "+12" gives 12 and "1a" gives null.
 */
fun String.toUIntOrNull(): UnsignedInt? {
    RadixChecks.checkRadix(10)
    val length = length
    if (length == 0) {
        return null
    }
    var start = 0
    val firstChar = this[0]
    // Any first character below '0' is either a '+' followed by more characters, or an error; '-'
    // is always rejected.
    if (firstChar < '0') {
        start = 1
        if (length == 1 || firstChar != '+') {
            return null
        }
    }
    // Unsigned comparisons are done by flipping the sign bit
    var limitBeforeMultiply = 119304647
    var result = 0
    for (index in start until length) {
        val digit = Character.digit(this[index], 10)
        if (digit < 0) {
            return null
        }
        // Before multiplying, result is compared as unsigned against a limit. That limit is raised
        // once to a second bound; if result is beyond the second bound too, multiplying by 10
        // would overflow.
        val flipped = result xor Int.MIN_VALUE
        if (flipped > (limitBeforeMultiply xor Int.MIN_VALUE)) {
            if (limitBeforeMultiply != 119304647 || flipped > -1717986919) {
                return null
            }
            limitBeforeMultiply = 429496729
        }
        val times10 = result * 10
        result = digit + times10
        // Adding the digit can still wrap past the top of the unsigned range. If the sum is
        // smaller than times10 in unsigned order, it wrapped, and the string is rejected.
        if ((result xor Int.MIN_VALUE) < (times10 xor Int.MIN_VALUE)) {
            return null
        }
    }
    return UnsignedInt(result)
}

/**
 * 64-bit counterpart of toUIntOrNull, with the same sign rules, the same two-step limit check
 * before multiplying and the same wrap check after adding each digit.
 */
fun String.toULongOrNull(): UnsignedLong? {
    RadixChecks.checkRadix(10)
    val length = length
    if (length == 0) {
        return null
    }
    var start = 0
    val firstChar = this[0]
    if (firstChar < '0') {
        start = 1
        if (length == 1 || firstChar != '+') {
            return null
        }
    }
    // Unsigned comparisons are done by flipping the sign bit
    var limitBeforeMultiply = 512409557603043100L
    var result = 0L
    for (index in start until length) {
        val digit = Character.digit(this[index], 10)
        if (digit < 0) {
            return null
        }
        val flipped = result xor Long.MIN_VALUE
        if (flipped > (limitBeforeMultiply xor Long.MIN_VALUE)) {
            if (limitBeforeMultiply != 512409557603043100L || flipped > -7378697629483820647L) {
                return null
            }
            limitBeforeMultiply = 1844674407370955161L
        }
        val times10 = result * 10L
        // The digit is widened without sign extension before the add; Character.digit has already
        // ensured it is 0 to 9.
        result = (digit.toLong() and 0xffffffffL) + times10
        if ((result xor Long.MIN_VALUE) < (times10 xor Long.MIN_VALUE)) {
            return null
        }
    }
    return UnsignedLong(result)
}

/**
 * Draws painter as a layout node whose modifier is clipped to bounds, carries optional
 * content-description semantics and paints the image with the given alignment, scale and alpha.
 * Each parameter has a group of bits in changed and dirty; in each group, 2 means unchanged and 4
 * means changed.
 */
fun RenderStyledItem(
    painter: ImagePainter,
    contentDescription: String?,
    modifier: UiModifier,
    alignment: ContentAlignment,
    contentScale: ScaleMode,
    alpha: Float,
    composer: UiComposer,
    changed: Int,
    defaults: Int
) {
    composer.startRestartGroup(1142754848)
    var dirty: Int
    // When the caller has not already said whether painter changed, the composer compares it with
    // the value stored in the slot table; the 8 bit selects an instance comparison instead.
    if ((changed and 6) == 0) {
        dirty = (if (if ((changed and 8) == 0) composer.changed(painter) else composer.changedInstance(painter)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(contentDescription)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
    }
    // The bits in defaults mark parameters left at their default: 8 for alignment, 0x20 for alpha
    // and 0x40 for the seventh parameter, which is always passed as null. Defaulted parameters are
    // marked as static in dirty.
    val alignmentDefault = defaults and 8
    var resolvedAlignment = alignment
    if (alignmentDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(alignment)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changed(contentScale)) 16384 else 8192)
    }
    val alphaDefault = defaults and 0x20
    if (alphaDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(alpha)) 131072 else 65536)
    }
    if ((defaults and 0x40) != 0) {
        dirty = dirty or 0x180000
    } else if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composer.changed(null)) 1048576 else 524288)
    }
    var resolvedAlpha = alpha
    // The body is skipped only when all of the checked parameter groups report "unchanged" and
    // skipping is allowed.
    if (composer.shouldExecute(dirty and 1, (0x92493 and dirty) != 599186)) {
        if (alignmentDefault != 0) {
            // A defaulted alignment resolves to center and a defaulted alpha to 1.0.
            resolvedAlignment = UiKeys.CENTER
        }
        if (alphaDefault != 0) {
            resolvedAlpha = 1.0f
        }
        var semanticsModifier: UiModifier = ModifierDefaults.EMPTY
        val empty = ComposerEmpty.INSTANCE
        // The semantics block is rebuilt only when the description changed or nothing is
        // remembered yet. The two replace groups keep slot positions stable whether or not a
        // description is present.
        if (contentDescription != null) {
            composer.startReplaceGroup(1899222916)
            val descriptionChanged = (dirty and 0x70) == 32
            var semanticsBlock = composer.rememberedValue()
            if (descriptionChanged || semanticsBlock === empty) {
                semanticsBlock = DescriptionSemantics(contentDescription, 0.toByte())
                composer.updateRememberedValue(semanticsBlock)
            }
            semanticsModifier = SemanticsOps.semantics(semanticsModifier, semanticsBlock as ComposeFunction)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(1899381698)
            composer.endGroup(false)
        }
        val paintedModifier = ComposeOps.paint(
            NodeOps.clipToBounds(modifier.then(semanticsModifier)),
            painter,
            resolvedAlignment,
            contentScale,
            resolvedAlpha,
            null,
            2
        )
        // The measure policy never changes, so it is created once and then read back from the
        // slot.
        var measurePolicy = composer.rememberedValue()
        if (measurePolicy === empty) {
            measurePolicy = MeasurePolicies.IMAGE
            composer.updateRememberedValue(measurePolicy)
        }
        val layoutPolicy = measurePolicy as LayoutPolicy
        val keyHash = composer.compositeKeyHash.hashCode()
        val materializedModifier = ModifierMaterializer.materialize(composer, paintedModifier)
        val locals = composer.currentCompositionLocalMap()
        // A new node is created on first composition; on later passes the existing node is reused
        // and only the updates below are applied.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(NodeFactories.LAYOUT_NODE)
        } else {
            composer.useNode()
        }
        SharedOps.applyUpdate(UiKeys.SET_MEASURE_POLICY, composer, layoutPolicy)
        SharedOps.applyUpdate(UiKeys.SET_LOCALS, composer, locals)
        SharedOps.prepareKeyUpdate(composer)
        SharedOps.applyUpdate(UiKeys.SET_MODIFIER, composer, materializedModifier)
        SharedOps.applyUpdate(UiKeys.SET_KEY_HASH, composer, keyHash)
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    // The restarter captures the resolved alignment and alpha so that a recomposition of just this
    // scope can call the function again with the same inputs.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ImageRestarter(painter, contentDescription, modifier, resolvedAlignment, contentScale, resolvedAlpha, changed, defaults)
    }
}

/**
 * Builds a JSON instance by copying the default settings into a builder and letting configure
 * change it. Only encodeDefaults, ignoreUnknownKeys, isLenient and explicitNulls are read back
 * from the builder.
 */
fun buildPrettyPrinter(configure: ComposeFunction): JsonInstance? {
    val json: JsonFormat = JsonFormat.DEFAULT
    val builder = JsonSettingsBuilder()
    val settings = json.settings
    builder.encodeDefaults = settings.encodeDefaults
    builder.explicitNulls = settings.explicitNulls
    builder.ignoreUnknownKeys = settings.ignoreUnknownKeys
    builder.isLenient = settings.isLenient
    // indent, discriminator, naming mode, special-value handling, trailing-comma and format flags
    // are captured before configure runs, so changes configure makes to them are not used.
    val indent = settings.indent
    val discriminator = settings.discriminator
    val namingMode = settings.namingMode
    val allowSpecialValues = settings.allowSpecialValues
    val module = json.module
    val allowTrailingComma = settings.allowTrailingComma
    val formatFlags = settings.formatFlags

    configure.invoke(builder)

    // A settings instance is built only when the captured indent is four spaces; otherwise the
    // case is reported through Failures.illegalArgument and null is returned.
    if (indent == "    ") {
        val newSettings = JsonSettings(
            builder.encodeDefaults,
            builder.ignoreUnknownKeys,
            builder.isLenient,
            builder.explicitNulls,
            indent,
            discriminator,
            allowSpecialValues,
            namingMode,
            allowTrailingComma,
            formatFlags
        )
        return JsonInstance(newSettings, Objects.requireNonNull(module))
    } else {
        Failures.illegalArgument("Indent should not be specified when default printing mode is used")
        return null
    }
}

/**
 * Shows list in a dialog with selectedId highlighted; choosing an item calls onSelect and
 * dismissing calls onDismiss. The dialog content lambda is remembered under a fixed key so it is
 * not rebuilt on every pass.
 */
fun ShowFilteredList(list: List<*>, selectedId: Long?, onSelect: ComposeFunction, onDismiss: ComposeLambda, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(-489095905)
    val dirty = (if (composer.changed(list)) 4 else 2) or changed or
        (if (composer.changed(selectedId)) 32 else 16) or
        (if (composer.changedInstance(onSelect)) 256 else 128)
    // The body is skipped only when list, selectedId and onSelect are all unchanged and skipping
    // is allowed.
    val shouldExecute = composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)

    if (shouldExecute) {
        val content = ContentLambda(selectedId, list, onSelect, 7.toByte())
        val composedValue = ComposableLambdas.rememberComposableLambda(-1492915352, content, composer)

        DialogHost.Dialog(onDismiss, DialogOptions(3), composedValue, composer, 438, 0)
    } else {
        composer.skipToGroupEnd()
    }

    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ListRestarter(list, selectedId, onSelect, onDismiss, changed, 3.toByte())
    }
}

/**
 * Composes the item at index, wrapped in the saved-state holder under key, so each item's saveable
 * state survives when the item leaves the composition and later returns.
 */
fun ItemProvider.RenderContent(stateHolder: Any?, index: Int, key: Any?, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(1439843069)
    val dirty = (if (composer.changed(this@RenderContent)) 4 else 2) or changed or
        (if (composer.changed(stateHolder)) 32 else 16) or
        (if (composer.changed(index)) 256 else 128) or
        (if (composer.changed(key)) 2048 else 1024)

    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        (stateHolder as SavedStateHolder).provide(
            key,
            ComposableLambdas.rememberComposableLambda(980966366, ItemContent(index, this@RenderContent, key), composer),
            composer,
            48
        )
    } else {
        composer.skipToGroupEnd()
    }

    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ItemRestarter(this@RenderContent, stateHolder, index, key, changed)
    }
}

/**
 * Top-level screen: it observes the view model's screen and session state, picks a start route
 * from the screen state and hosts a navigation graph. The controller, route-sync effect, navigate
 * action and graph builder are all remembered and rebuilt only when their own inputs change.
 */
fun RootScreen(
    viewModel: RootViewModel,
    onLoadingComplete: ScreenHandler,
    onTermsNavigation: ScreenHandler,
    onNoNetworkLoadingComplete: NoNetworkHandler,
    onUpdateRequired: UpdateHandler,
    onActivationComplete: ScreenHandler,
    onActivationPlaybackStarted: ScreenHandler,
    contentHandler: ContentHandler,
    accountHandler: AccountHandler,
    settingsHandler: SettingsHandler,
    callbacks: ScreenCallbacks,
    onExit: ComposeLambda,
    composer: UiComposer,
    changed: Int
) {
    composer.startRestartGroup(-785200662)
    var dirty: Int
    // Each of the ten leading parameters gets a 3-bit group in dirty. A second flag in each group
    // selects an instance comparison instead of an equality check.
    if ((changed and 6) == 0) {
        dirty = (if (if ((changed and 8) == 0) composer.changed(viewModel) else composer.changedInstance(viewModel)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (if ((changed and 0x40) == 0) composer.changed(onLoadingComplete) else composer.changedInstance(onLoadingComplete)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (if ((changed and 0x200) == 0) composer.changed(onTermsNavigation) else composer.changedInstance(onTermsNavigation)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (if ((changed and 0x1000) == 0) composer.changed(onNoNetworkLoadingComplete) else composer.changedInstance(onNoNetworkLoadingComplete)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (if ((changed and 0x8000) == 0) composer.changed(onUpdateRequired) else composer.changedInstance(onUpdateRequired)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (if ((changed and 0x40000) == 0) composer.changed(onActivationComplete) else composer.changedInstance(onActivationComplete)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (if ((changed and 0x200000) == 0) composer.changed(onActivationPlaybackStarted) else composer.changedInstance(onActivationPlaybackStarted)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (if ((changed and 0x1000000) == 0) composer.changed(contentHandler) else composer.changedInstance(contentHandler)) 8388608 else 4194304)
    }
    if ((0x6000000 and changed) == 0) {
        dirty = dirty or (if (if ((changed and 0x8000000) == 0) composer.changed(accountHandler) else composer.changedInstance(accountHandler)) 67108864 else 33554432)
    }
    if ((0x30000000 and changed) == 0) {
        dirty = dirty or (if (if ((changed and 0x40000000) == 0) composer.changed(settingsHandler) else composer.changedInstance(settingsHandler)) 536870912 else 268435456)
    }
    // callbacks and onExit do not fit in the first mask, so they are tracked in a second mask,
    // dirty1, which is always compared by instance.
    val dirty1 = 0x38 or (if (composer.changedInstance(callbacks)) 4 else 2) or (if (composer.changedInstance(onExit)) 256 else 128)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x93) != 146)) {
        val noInputs = arrayOfNulls<SaveableInput>(0)
        // The navigation controller is kept in saveable state, and its initializer is rebuilt only
        // when the Android context instance changes.
        val context = composer.consume(LocalProvider.localContext) as Context
        val inputs = Arrays.copyOf(noInputs, 0)
        val save = SaveAction(6.toByte())
        val restore = RestoreAction(context, 19.toByte())
        val saver = SaverPair(save, restore, 22.toByte())
        val contextChanged = composer.changedInstance(context)
        var initializer = composer.rememberedValue()
        val empty = ComposerEmpty.INSTANCE
        if (contextChanged || initializer === empty) {
            initializer = BoundAction(context, 2.toByte())
            composer.updateRememberedValue(initializer)
        }
        val navController = SaveableOps.rememberSaveable(inputs, saver, initializer as ComposeLambda, composer, 0) as NavigationController
        val screenState = RuntimeHelpers.observeFlow(viewModel.screenState, composer, 0)
        val sessionState = RuntimeHelpers.observeFlow(viewModel.sessionState, composer, 0)
        val value = screenState.value as ScreenState
        val startDestination: String
        // Each screen state maps to exactly one start route. A state outside this set reaches
        // failNoBranch, followed by a throw.
        if (value == LoadingState.INSTANCE) {
            startDestination = "loading"
        } else if (value == TermsState.INSTANCE) {
            startDestination = "terms"
        } else if (value is NoNetworkState) {
            startDestination = "no_network"
        } else if (value is UpdateRequiredState) {
            startDestination = "update_required"
        } else if (value is ActivationState) {
            startDestination = "activation"
        } else {
            if (value != HomeState.INSTANCE) {
                MiscOps.failNoBranch(value)
                throw NullPointerException()
            }
            startDestination = "home"
        }
        // The route-sync effect is recreated, and relaunched through its key, when the controller
        // or the chosen start route changes.
        val routeChanged = composer.changedInstance(navController) or composer.changed(startDestination)
        var routeEffect = composer.rememberedValue()
        if (routeChanged || routeEffect === empty) {
            routeEffect = RouteSyncEffect(navController, startDestination, null)
            composer.updateRememberedValue(routeEffect)
        }
        CollectionOps.launchEffect(routeEffect as BinaryOperation, composer, startDestination)
        val viewModelDirty = dirty and 0xe
        val navigateChanged = (viewModelDirty == 4 || (dirty and 8) != 0 && composer.changedInstance(viewModel)) or
            composer.changedInstance(navController)
        var navigate = composer.rememberedValue()
        if (navigateChanged || navigate === empty) {
            navigate = NavigateAction(viewModel, navController, 13.toByte())
            composer.updateRememberedValue(navigate)
        }
        val navigateAction = navigate as ComposeFunction
        // Any change to a value the graph captures forces a new RootGraphBuilder; otherwise the
        // remembered graph is passed to navHost unchanged.
        val graphChanged = ((dirty1 and 0x380) == 256) or
            (viewModelDirty == 4 || (dirty and 8) != 0 && composer.changedInstance(viewModel)) or
            composer.changed(screenState) or
            ((dirty1 and 0xe) == 4 || composer.changedInstance(callbacks)) or
            composer.changed(sessionState) or
            composer.changedInstance(navController) or
            ((dirty and 0x70) == 32 || (dirty and 0x40) != 0 && composer.changedInstance(onLoadingComplete)) or
            ((dirty and 0x380) == 256 || (dirty and 0x200) != 0 && composer.changedInstance(onTermsNavigation)) or
            composer.changed(navigateAction) or
            ((0x1c00000 and dirty) == 8388608 || (dirty and 0x1000000) != 0 && composer.changedInstance(contentHandler)) or
            ((0x380000 and dirty) == 1048576 || (dirty and 0x200000) != 0 && composer.changedInstance(onActivationPlaybackStarted)) or
            ((0x70000000 and dirty) == 536870912 || (dirty and 0x40000000) != 0 && composer.changedInstance(settingsHandler)) or
            ((0x70000 and dirty) == 131072 || (dirty and 0x40000) != 0 && composer.changedInstance(onActivationComplete)) or
            ((dirty and 0x1c00) == 2048 || (dirty and 0x1000) != 0 && composer.changedInstance(onNoNetworkLoadingComplete)) or
            ((0xe000 and dirty) == 16384 || (dirty and 0x8000) != 0 && composer.changedInstance(onUpdateRequired)) or
            ((0xe000000 and dirty) == 67108864 || (dirty and 0x8000000) != 0 && composer.changedInstance(accountHandler))
        var graph = composer.rememberedValue()
        if (graphChanged || graph === empty) {
            val graphBuilder = AppNavGraph(
                onExit,
                viewModel,
                screenState,
                callbacks,
                navController,
                sessionState,
                onLoadingComplete,
                onTermsNavigation,
                contentHandler,
                navigateAction,
                onActivationPlaybackStarted,
                settingsHandler,
                onActivationComplete,
                onNoNetworkLoadingComplete,
                onUpdateRequired,
                accountHandler
            )
            composer.updateRememberedValue(graphBuilder)
            graph = graphBuilder
        }
        NavHostOps.navHost(navController, null, null, null, null, null, null, null, null, graph as ComposeFunction, composer, 48)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = RootScreenRestarter(
            viewModel,
            onLoadingComplete,
            onTermsNavigation,
            onNoNetworkLoadingComplete,
            onUpdateRequired,
            onActivationComplete,
            onActivationPlaybackStarted,
            contentHandler,
            accountHandler,
            settingsHandler,
            callbacks,
            onExit,
            changed
        )
    }
}

/**
 * Sets span over start to end with SPAN_EXCLUSIVE_EXCLUSIVE. Calling it again with an equal range
 * does not stack copies of the same span class.
 */
fun Spannable.replaceSpan(span: Any, start: Int, end: Int) {
    // Remove spans of the same class with the same range and flags
    for (existing in this.getSpans(start, end, span.javaClass)) {
        if (this.getSpanStart(existing) == start &&
            this.getSpanEnd(existing) == end &&
            this.getSpanFlags(existing) == Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        ) {
            this.removeSpan(existing)
        }
    }
    this.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}

/**
 * Adds two ints in long arithmetic and throws ArithmeticException if the sum does not fit.
 * Integer.MAX_VALUE + 1 gives 2147483648L, whose int form is negative, so the comparison fails and
 * the exception is thrown.
 */
fun addExact(i: Int, i2: Int): Int {
    val longResult = i.toLong() + i2.toLong()
    val intResult = longResult.toInt()
    if (longResult == intResult.toLong()) {
        return intResult
    } else {
        throw ArithmeticException("overflow: checkedAdd($i, $i2)")
    }
}

/**
 * Integer division rounded toward positive infinity; a zero divisor throws ArithmeticException.
 * Because mode is fixed to CEILING, only the CEILING branch decides the rounding.
 */
fun divideCeil(dividend: Int, divisor: Int): Int {
    val mode = RoundingMode.CEILING
    if (divisor == 0) {
        throw ArithmeticException("/ by zero")
    }
    var quotient = dividend / divisor
    val remainder = dividend - divisor * quotient
    if (remainder != 0) {
        // signum is 1 when dividend and divisor have the same sign and -1 otherwise; in the second
        // case truncation already rounded up.
        val signum = ((dividend xor divisor) shr 31) or 1
        val increment = when (mode) {
            RoundingMode.UNNECESSARY -> {
                RoundingChecks.checkRoundingUnnecessary(remainder == 0)
                false
            }
            RoundingMode.DOWN -> false
            RoundingMode.FLOOR -> signum < 0
            RoundingMode.UP -> true
            // 7 / 2 truncates to 3 with remainder 1 and signum 1, so the result is 4. -7 / 2
            // truncates to -3 with signum -1, so it stays -3.
            RoundingMode.CEILING -> signum > 0
            RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
                val absRem = Math.abs(remainder)
                val cmpRemToHalfDivisor = absRem - (Math.abs(divisor) - absRem)
                cmpRemToHalfDivisor > 0
            }
            else -> throw AssertionError()
        }
        if (increment) {
            quotient += signum
        }
    }
    return quotient
}

/**
 * Returns how many milliseconds have passed since snapshot was saved. Returning gracePeriod when
 * the clocks cannot be trusted makes the caller treat the grace period as used up.
 */
fun computeElapsedTime(snapshot: LicenseSnapshot, wallClockNow: Long, elapsedNow: Long, bootId: Int, checkpoint: ClockCheckpoint?): Long {
    // Negative grace hours count as zero, so 72 hours becomes 259200000 ms and -5 becomes 0.
    val gracePeriod = maxOf(0L, snapshot.license.graceHours) * 3600000L

    // Within the same boot, measure with the elapsed clock
    if (bootId >= 0 && bootId == snapshot.bootId) {
        // The elapsed clock is used only in the same boot and only if it has not gone backwards. A
        // same-boot checkpoint sets a minimum, so the result never falls below
        // checkpoint.minElapsed.
        val savedElapsed = snapshot.savedAtElapsed
        if (elapsedNow >= savedElapsed) {
            val delta = elapsedNow - savedElapsed
            if (checkpoint != null && checkpoint.bootId == bootId) {
                return maxOf(delta, checkpoint.minElapsed)
            }
            return delta
        }
    }

    // In every other case the wall clock is used. A clock set before the save time, or before the
    // checkpoint's wall time, is treated as tampered and returns gracePeriod.
    val delta = wallClockNow - snapshot.savedAtWallClock
    if (delta < 0L) {
        return gracePeriod
    }
    if (checkpoint != null && wallClockNow < checkpoint.wallClock) {
        return gracePeriod
    }
    // Even a plausible wall-clock delta cannot be smaller than the checkpoint's recorded minimum.
    if (checkpoint != null) {
        return maxOf(delta, checkpoint.minElapsed)
    }
    return delta
}

/**
 * Evaluates a saved license without contacting a server. The result is blocked, expired, active or
 * trial; it is recheck when there is no snapshot, when the grace period has run out, or when a
 * date cannot be parsed.
 */
fun resolveLicenseStatus(snapshot: LicenseSnapshot?, wallClockNow: Long, elapsedNow: Long, bootId: Int, checkpoint: ClockCheckpoint?): LicenseStatus {
    if (snapshot == null) {
        return RecheckStatus.INSTANCE
    }
    val license = snapshot.license

    val elapsed = computeElapsedTime(snapshot, wallClockNow, elapsedNow, bootId, checkpoint)

    val gracePeriod = maxOf(0L, license.graceHours) * 3600000L
    val type = license.type
    val status = license.status

    // Only decide offline while the grace period has not run out
    if (elapsed < gracePeriod) {
        if (status == "blocked") {
            return BlockedStatus.INSTANCE
        }
        if (status == "expired") {
            return ExpiredStatus.INSTANCE
        }

        // Unparseable issue or expiry dates become null and lead to the recheck result at the end.
        val issuedAt = license.issuedAt
        val instant = try {
            Instant.parse(issuedAt)
        } catch (e: Exception) {
            null
        }

        if (instant != null) {
            // The current time is estimated as the issue time plus elapsed; Math.addExact throws
            // ArithmeticException on overflow.
            val now = Math.addExact(instant.toEpochMilli(), elapsed)
            // A lifetime license is active with no end date, before expiresAt is examined.
            if (type == "lifetime") {
                return ActiveStatus(null)
            }

            val expiresAt = license.expiresAt
            // A missing expiry on a non-lifetime license counts as expired immediately.
            val endInstant = if (expiresAt == null) {
                return ExpiredStatus.INSTANCE
            } else {
                try {
                    Instant.parse(expiresAt)
                } catch (e: Exception) {
                    null
                }
            }

            if (endInstant != null) {
                val remaining = Math.subtractExact(endInstant.toEpochMilli(), now)
                if (remaining <= 0L) {
                    return ExpiredStatus.INSTANCE
                }

                return if (type == "trial") {
                    // Remaining days are rounded up with a minimum of 1: 1 ms gives 1 day, and
                    // 86400001 ms gives 2 days.
                    TrialStatus(Math.max(1L, (remaining + 86399999L) / 86400000L).toInt())
                } else {
                    ActiveStatus(endInstant)
                }
            }
        }
    }

    return RecheckStatus.INSTANCE
}

/**
 * Returns the value of the first attribute whose name equals tag, or null if there is none. The
 * inner call uses the parser's index overload, not this extension.
 */
fun XmlPullParser.getAttributeValue(tag: String): String? {
    val count = this.attributeCount
    for (i in 0 until count) {
        if (this.getAttributeName(i) == tag) return this.getAttributeValue(i)
    }
    return null
}

/**
 * Treats l as two floats, x in the high 32 bits and y in the low 32 bits, halves both and repacks
 * them. For example, (10f, 4f) becomes (5f, 2f).
 */
fun halveFloatPair(l: Long): Long {
    val x = Float.fromBits((l shr 32).toInt()) / 2.0f
    val y = Float.fromBits((l and 0xFFFFFFFFL).toInt()) / 2.0f

    // Pack back into Long (raw bits)
    val rawX = x.toRawBits().toLong()
    val rawY = y.toRawBits().toLong()

    return (rawX shl 32) or (rawY and 0xFFFFFFFFL)
}

/**
 * Returns the ink bounds of text from start to end. With metric-affecting spans, each run between
 * span transitions is measured with its own paint and the results are joined horizontally.
 */
fun measureTextBounds(paint: TextPaint, text: CharSequence, start: Int, end: Int): Rect {
    // With metric affecting spans, measure each span run separately and combine the bounds
    if (text is Spanned) {
        // Starting the search at start - 1 also catches a span that begins exactly at start. If
        // the first transition is end, no span affects the range and the plain path is used.
        if (text.nextSpanTransition(start - 1, end, MetricAffectingSpan::class.java) != end) {
            val result = Rect()
            val rect = Rect()
            val spanTextPaint = TextPaint()

            var spanStart = start
            while (spanStart < end) {
                val spanEnd = text.nextSpanTransition(
                    spanStart,
                    end,
                    MetricAffectingSpan::class.java
                )
                val spans = text.getSpans(spanStart, spanEnd, MetricAffectingSpan::class.java)

                // The paint is reset from the base paint for every run, so one run's span changes
                // do not carry over into the next.
                spanTextPaint.set(paint)
                for (span in spans) {
                    // Empty spans do not affect the measurement
                    if (text.getSpanStart(span) != text.getSpanEnd(span)) {
                        span.updateMeasureState(spanTextPaint)
                    }
                }

                // On API 29 and later, bounds are measured straight from the CharSequence; older
                // versions need a String copy.
                if (Build.VERSION.SDK_INT >= 29) {
                    TextBoundsApi29.getTextBounds(spanTextPaint, text, spanStart, spanEnd, rect)
                } else {
                    spanTextPaint.getTextBounds(text.toString(), spanStart, spanEnd, rect)
                }
                // Widths add up from zero, while top and bottom take the extremes starting from 0.
                // The left edge stays 0, so two runs 30 and 20 wide give right = 50.
                result.right += rect.width()
                result.top = Math.min(result.top, rect.top)
                result.bottom = Math.max(result.bottom, rect.bottom)
                spanStart = spanEnd
            }
            return result
        }
    }

    // Without metric-affecting spans, a single measurement with the given paint covers the whole
    // range.
    val result = Rect()
    if (Build.VERSION.SDK_INT >= 29) {
        TextBoundsApi29.getTextBounds(paint, text, start, end, result)
    } else {
        paint.getTextBounds(text.toString(), start, end, result)
    }
    return result
}

fun getResourceNameOrId(owner: ContextHolder, id: Int): String {
    // Values up to 0xFFFFFF are not resource ids
    if (id <= 16777215) return id.toString()
    // An unknown id falls back to its decimal form, so this call never throws NotFoundException.
    return try {
        owner.context.resources.getResourceName(id)
    } catch (e: Resources.NotFoundException) {
        id.toString()
    }
}

/**
 * Returns the ViewRequestManager stored in this view's tag, creating it on first use. The
 * unsynchronized read handles the common case where it already exists.
 */
fun View.getRequestManager(): ViewRequestManager {
    // Check if a request manager is attached using just the tag.
    val requestManager = getTag(R.id.coil3_request_manager) as? ViewRequestManager
    if (requestManager != null) {
        return requestManager
    }

    // Slow-path: synchronize on the view to prevent attaching multiple request managers.
    return synchronized(this) {
        val tag = getTag(R.id.coil3_request_manager)
        var existingRequestManager = tag as? ViewRequestManager
        if (existingRequestManager == null) {
            // The manager is registered as an attach-state listener only when it is created, so
            // repeated calls never add duplicate listeners.
            existingRequestManager = ViewRequestManager(this)
            addOnAttachStateChangeListener(existingRequestManager)
            setTag(R.id.coil3_request_manager, existingRequestManager)
        }
        existingRequestManager
    }
}

/**
 * Looks this key up in map and throws NoSuchElementException only if the key is absent. A key that
 * is present with a null value returns null.
 */
fun Any?.getOrThrow(map: Map<*, *>): Any? {
    val value = map[this]
    // containsKey is checked only after a null result, which is the only case where a null value
    // and a missing key look the same.
    if (value == null && !map.containsKey(this)) {
        throw NoSuchElementException("Key $this is missing in the map.")
    }
    return value
}

/**
 * Returns the 5-bit field that starts at bit shift. For example, 0x3E0 with shift 5 gives 31.
 */
fun extractBits(value: Int, shift: Int): Int {
    return (value shr shift) and 0x1F
}

/**
 * True only when the parser sits on an END_TAG event whose name equals tag exactly; it does not
 * move the parser.
 */
@Throws(XmlPullParserException::class)
fun isEndTag(parser: XmlPullParser, tag: String): Boolean {
    return parser.eventType == XmlPullParser.END_TAG && parser.name == tag
}
