/*
 * Streamed JSON decoding: decodeItems reads the values of a top-level JSON array (or of
 * whitespace-separated top-level values) one at a time through kotlinx Json.decodeToSequence.
 * The sequence can be iterated once; a malformed value throws SerializationException or
 * IllegalArgumentException when it is reached. forContext gives the frame clock of a coroutine
 * context (the composition's), which withFrame waits on. render is a lazy vertical grid
 * (LazyVerticalGrid) on the renderer stand-in: a "Grid" node around its content, composed in place
 * (nothing is measured, so every cell is composed; the content gets the composer as its scope).
 * copyInto makes a compose path the outline of a vector path's nodes (compose-ui's toPath).
 * isActive tells a pointer release that no other handler has taken (compose-ui's changedToUp).
 * contains says whether a time range holds a timestamp (a keyframe index's lookup).
 */
package unnamed;

import androidx.compose.runtime.MonotonicFrameClock;
import androidx.compose.runtime.MonotonicFrameClockKt;
import androidx.compose.ui.graphics.vector.PathParserKt;
import androidx.compose.ui.input.pointer.PointerEventKt;
import androidx.compose.ui.input.pointer.PointerInputChange;
import java.io.InputStream;
import java.util.List;
import kotlin.coroutines.CoroutineContext;
import kotlin.sequences.Sequence;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.DecodeSequenceMode;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JvmStreamsKt;

public final class CursorUtil {
    static final NodePolicy GRID = new NodePolicy("Grid", null, null);

    private CursorUtil() {
    }

    public static boolean contains(kotlin.ranges.LongRange range, long value) {
        return range.contains(value);
    }

    // Visits a chain node's descendants of its own kind and key (compose's traverseDescendants):
    // the action says for each whether the search goes on, skips that subtree or stops.
    public static void applyTo(NodeLink node, kotlin.jvm.functions.Function1 action) {
        androidx.compose.ui.node.TraversableNodeKt.traverseDescendants(node, action);
    }

    public static boolean isActive(PointerInputChange change) {
        return PointerEventKt.changedToUp(change);
    }

    public static void copyInto(List pathData, ComposePath path) {
        path.androidPath.rewind();
        PathParserKt.toPath(pathData, path.path);
    }

    public static void render(CellSizing cells, ScrollConfig fling, ModifierSet state, Padding contentPadding, SpacedBy verticalSpacing,
            SpacedBy horizontalSpacing, androidx.compose.ui.Modifier modifier, boolean reverseLayout, Object overscroll,
            kotlin.jvm.functions.Function1 content, UiComposer composer, int changed) {
        composer.startReplaceGroup(-1416422410);
        NodeFactory.open(composer, GRID, modifier != null ? modifier : androidx.compose.ui.Modifier.Companion);
        content.invoke(composer);
        composer.endNode();
        composer.endGroup(false);
    }

    public static <T> Sequence<T> decodeItems(Json json, InputStream reader, DeserializationStrategy<T> deserializer) {
        return JvmStreamsKt.decodeToSequence(json, reader, deserializer, DecodeSequenceMode.AUTO_DETECT);
    }

    public static MonotonicFrameClock forContext(CoroutineContext context) {
        return MonotonicFrameClockKt.getMonotonicFrameClock(context);
    }
}
