/*
 * A pending request of the layout copies, kept by a DragState until it is served. The DragState
 * only holds it; its members are added as their callers land.
 */
package unnamed;

public class SplitRequest {
    /** Which copy made it (TrackHelperAdapter kind 24 makes kind 4, a list of entries). */
    public byte kind;
    /** The request's entries, in order (a keyframe lookup scans them). */
    public final java.util.ArrayList entries = new java.util.ArrayList();

    public SplitRequest() {
    }

    public SplitRequest(byte kind) {
        this.kind = kind;
    }
}
