/*
 * Declares reads into caller byte arrays at a given offset and length. Two boolean variants take
 * an allowEnd flag. The array and int-length methods declare EOFException, InterruptedIOException
 * and several short-named exceptions, while the position and peek-reset methods declare none.
 */
package unnamed;

import androidx.media3.common.DataReader;

import java.io.IOException;

public interface ExtractorInput extends DataReader {
    boolean a(byte[] buffer, int offset, int length, boolean allowEnd) throws IOException;

    long b();

    void resetPeekPosition();

    void g(int length) throws IOException;

    long getPosition();

    boolean i(byte[] buffer, int offset, int length, boolean allowEnd) throws IOException;

    long j();

    void peekFully(byte[] buffer, int offset, int length) throws IOException;

    void n(int length) throws IOException;

    void readFully(byte[] buffer, int offset, int length) throws IOException;
}
