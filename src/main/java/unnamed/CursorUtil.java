/*
 * Streamed JSON decoding: decodeItems reads the values of a top-level JSON array (or of
 * whitespace-separated top-level values) one at a time through kotlinx Json.decodeToSequence.
 * The sequence can be iterated once; a malformed value throws SerializationException or
 * IllegalArgumentException when it is reached. forContext gives the frame clock of a coroutine
 * context (the composition's), which withFrame waits on.
 */
package unnamed;

import androidx.compose.runtime.MonotonicFrameClock;
import androidx.compose.runtime.MonotonicFrameClockKt;
import java.io.InputStream;
import kotlin.coroutines.CoroutineContext;
import kotlin.sequences.Sequence;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.DecodeSequenceMode;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JvmStreamsKt;

public final class CursorUtil {
    private CursorUtil() {
    }

    public static <T> Sequence<T> decodeItems(Json json, InputStream reader, DeserializationStrategy<T> deserializer) {
        return JvmStreamsKt.decodeToSequence(json, reader, deserializer, DecodeSequenceMode.AUTO_DETECT);
    }

    public static MonotonicFrameClock forContext(CoroutineContext context) {
        return MonotonicFrameClockKt.getMonotonicFrameClock(context);
    }
}
