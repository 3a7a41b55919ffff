/*
 * The view-model base of the guide's paged feed (PlaybackState.kt): a ViewModel (lk4) that also
 * keeps what the feed's other users write into it: whether a chosen channel is being opened and
 * that channel's key (DispatchLambda kind 18 sets both, PlaybackCacheUpdater clears the first),
 * and the programmes fetched per channel key (PageWindowLoader's request cache; the feed's
 * requestId keeps the span each covers).
 */
package unnamed;

import java.util.HashMap;
import java.util.List;

public abstract class TrackRef extends lk4 {
    public boolean pendingSelection;
    public String selectedKey;
    public final HashMap<String, List> requestCoverageCache = new HashMap<>();
}
