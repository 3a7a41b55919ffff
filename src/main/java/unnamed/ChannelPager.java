/*
 * The members ActionContinuation cases 15 to 20 read of a paged channel model (a PagedSearchModel
 * PollLoop pages through): its state (a StateCell of ChannelPage), the job slot of its stream, the
 * active and pending streams, the selected item, whether it is ready, the cursor, the item last
 * played, the generation and running fetch of its pages; reload and onFilterChanged. A channel
 * model extends it and loads its pages.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.StateFlow;

public abstract class ChannelPager extends lk4 implements PagedSearchModel {
    public final StateCell state;
    public final JobSlot jobSlot = new JobSlot();
    public final StateCell activeStream = new StateCell(null);
    public final StateCell pendingStream = new StateCell(null);
    public final StateCell selectedItem = new StateCell(null);
    public boolean ready;
    public String cursor;
    public CatalogItem lastItem;
    public int generation;
    public Job fetchJob;

    protected ChannelPager(ChannelPage initial) {
        this.state = new StateCell(initial);
    }

    public abstract void reload();

    public abstract void onFilterChanged(Object filter);

    @Override
    public int getGeneration() {
        return generation;
    }

    @Override
    public StateFlow getState() {
        return state;
    }
}
