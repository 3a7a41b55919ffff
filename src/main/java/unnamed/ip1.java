/*
 * Reads the ID3 tag at the start of a stream under an obfuscated name (Media3's Id3Peeker): a
 * peeks it (the input's read position does not move), decoding the frames the predicate accepts
 * (all when null), and gives its metadata, or null when there is no tag. A malformed tag is an
 * mo1, another read failure a gl.
 */
package unnamed;

import androidx.media3.common.Metadata;
import androidx.media3.common.ParserException;
import androidx.media3.extractor.Id3Peeker;

import java.io.EOFException;
import java.io.IOException;
import java.io.InterruptedIOException;

public final class ip1 {
    private final Id3Peeker peeker = new Id3Peeker();

    public ip1(byte kind) {
    }

    public gi2 a(zj0 input, bp0 predicate, int flags) throws EOFException, InterruptedIOException, gl, mo1 {
        Metadata metadata;
        try {
            metadata = peeker.peekId3Data(input, predicate);
        } catch (EOFException | InterruptedIOException e) {
            throw e;
        } catch (ParserException e) {
            throw new mo1(e);
        } catch (IOException e) {
            throw new gl(e);
        }
        if (metadata == null) {
            return null;
        }
        Metadata.Entry[] entries = new Metadata.Entry[metadata.length()];
        for (int i = 0; i < entries.length; i++) {
            entries[i] = metadata.get(i);
        }
        return new gi2(entries);
    }
}
