/*
 * The handle of one running import or guide load of a playlist, registered by
 * Database2.runExclusive: refreshPlaylist sets cancelled, cancels the HTTP call in flight and the
 * task's job, so a playlist being deleted stops its tasks.
 */
package unnamed;

import kotlinx.coroutines.Job;
import okhttp3.Call;

public final class EventSettings {
    public volatile boolean cancelled;
    public volatile Call call;
    public volatile Job job;
    // The fetch in flight for the task (MediaLoadCoroutine kind 1 clears it when its fetch ends).
    public volatile Object pending;
}
