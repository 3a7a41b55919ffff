/*
 * The members ActionContinuation cases 7 to 10 read of a paged guide model (a PagedListModel
 * PollLoop pages through): its state (a StateCell of GuidePage), whether more pages are asked for,
 * the cursor (the key of the item to show), the generation and running fetch of its pages, its
 * client, and scheduleFetch. A guide model extends it and loads its pages.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.StateFlow;

public abstract class GuidePager extends lk4 implements PagedListModel {
    public final StateCell state;
    public final PlaybackClient client;
    public boolean hasMore;
    public String cursor;
    public int generation;
    public Job fetchJob;

    protected GuidePager(PlaybackClient client, GuidePage initial) {
        this.client = client;
        this.state = new StateCell(initial);
    }

    public abstract void scheduleFetch();

    @Override
    public int getGeneration() {
        return generation;
    }

    @Override
    public StateFlow getState() {
        return state;
    }
}
