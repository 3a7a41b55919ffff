/*
 * Turns a time in microseconds into the stream's own timestamp, the value a binary-search seek
 * compares the timestamps it reads against.
 */
package unnamed;

public interface SeekSource {
    long seekPoint(long timeUs);
}
