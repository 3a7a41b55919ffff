/*
 * The position a SeekRequestDispatcher hands on: two floats packed into one long (an Offset's
 * packed value), as the request that starts the seek reported it.
 */
package unnamed;

public final class SeekPosition {
    public final long position;

    public SeekPosition(long position) {
        this.position = position;
    }
}
