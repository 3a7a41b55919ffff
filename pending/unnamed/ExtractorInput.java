/*
 * Declares reads into caller byte arrays at a given offset and length. Two boolean variants take
 * an allowEnd flag. The array and int-length methods declare EOFException, InterruptedIOException
 * and several short-named exceptions, while the position and peek-reset methods declare none.
 */
package unnamed;

import java.io.EOFException;
import java.io.InterruptedIOException;

public interface ExtractorInput extends zf0 {
    boolean a(byte[] buffer, int offset, int length, boolean allowEnd) throws EOFException, InterruptedIOException, gl, mo1, p21, tb0, tb3, ze4;

    long b();

    void resetPeekPosition();

    void g(int length) throws EOFException, InterruptedIOException, gl, mo1, p21, tb0, tb3, ze4;

    long getPosition();

    boolean i(byte[] buffer, int offset, int length, boolean allowEnd) throws EOFException, InterruptedIOException, gl, mo1, p21, tb0, tb3, ze4;

    long j();

    void peekFully(byte[] buffer, int offset, int length) throws EOFException, InterruptedIOException, gl, mo1, p21, tb0, tb3, ze4;

    void n(int length) throws EOFException, InterruptedIOException, gl, mo1, p21, tb0, tb3, ze4;

    void readFully(byte[] buffer, int offset, int length) throws EOFException, InterruptedIOException, gl, mo1, p21, tb0, tb3, ze4;
}
