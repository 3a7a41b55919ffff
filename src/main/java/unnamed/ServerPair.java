/*
 * Holds a FormatInfo and its TrackData together as one immutable pair.
 */
package unnamed;

public final class ServerPair {
    public final FormatInfo first;
    public final TrackData second;
    public ServerPair(FormatInfo first, TrackData second) {
        this.first = first;
        this.second = second;
    }
}
