/*
 * Holds read-only maps of format values and builds such maps from a MediaFormat by copying only
 * the requested keys. snapshot fills the HashMap delegate of a new TrackHelperAdapter, reading
 * each present key with the getter that matches its declared value type. equals and hashCode
 * compare the maps by content.
 */
package unnamed;

import android.media.MediaFormat;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * An immutable map of format values, with a helper that copies selected entries of a MediaFormat.
 */
public final class MediaFormatSnapshot {
    public final Map values;

    public MediaFormatSnapshot(HashMap values) {
        // unmodifiableMap wraps rather than copies, so later changes to the passed HashMap still
        // show through values.
        this.values = Collections.unmodifiableMap(values);
    }

    public static final MediaFormatSnapshot EMPTY = new MediaFormatSnapshot(new HashMap());

    public static TrackHelperAdapter snapshot(MediaFormat source, Set keys) {
        TrackHelperAdapter snapshot = new TrackHelperAdapter((byte) 16);

        // Relies on the adapter's delegate being a HashMap; entries are written straight into it.
        HashMap output = (HashMap) snapshot.delegate;

        for (String key : (Set<String>) keys) {
            // Keys missing from the format are skipped. So are keys whose value type is none of
            // MediaFormat's integer, long, float, string and byte buffer types (1 to 5).
            if (source.containsKey(key)) {
                switch (source.getValueTypeForKey(key)) {
                    case 1: {
                        Integer value = source.getInteger(key);
                        output.put(key, value);
                        break;
                    }
                    case 2: {
                        Long value2 = source.getLong(key);
                        output.put(key, value2);
                        break;
                    }
                    case 3: {
                        Float value3 = source.getFloat(key);
                        output.put(key, value3);
                        break;
                    }
                    case 4: {
                        String value4 = source.getString(key);
                        output.put(key, value4);
                        break;
                    }
                    case 5: {
                        ByteBuffer buffer = source.getByteBuffer(key);

                        if (buffer != null) {
                            // Copies the remaining bytes through a duplicate, so the source
                            // buffer's position is left unchanged. flip then makes the copy
                            // readable from the start: 12 remaining bytes give position 0 and
                            // limit 12.
                            ByteBuffer target = ByteBuffer.allocate(buffer.remaining());
                            target.put(buffer.duplicate());
                            ((Buffer) target).flip();
                            output.put(key, target);
                        } else {
                            // A present key with a null buffer is kept as a null entry.
                            output.put(key, null);
                        }

                        break;
                    }
                }
            }
        }

        return snapshot;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof MediaFormatSnapshot) {
            MediaFormatSnapshot snapshot = (MediaFormatSnapshot) other;
            return this.values.equals(snapshot.values);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }
}
