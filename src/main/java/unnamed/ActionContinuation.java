/*
 * One invoke() that branches on kind, the byte fixed at construction, to perform one of many
 * actions on the bound receiver. Most branches cast the receiver to a view model or holder and
 * then do one of three things: rewrite a StateCell through a compare-and-set retry loop, launch a
 * coroutine with ContextRunner.launch, or call a single method. Cases 1, 2, 6 and 21 return a
 * computed value, and the rest return Unit. The receiver's type must match what the branch for
 * kind expects, or the cast throws ClassCastException. Every throwable is rethrown as is through
 * rethrowUnchecked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import java.io.Closeable;
import java.util.Iterator;
import java.util.List;

import sn.webntic.sunuplayer.MainActivity;

public final class ActionContinuation extends BoundReference implements Function0 {
    /**
     * Chooses the branch in invoke; any value not matched by cases 0 to 28 runs the default
     * branch, which expects a SeriesViewModel.
     */
    public final byte kind;

    public ActionContinuation(int i, Object obj, Class cls, String str, String str2, int i2, byte b) {
        super(i, obj, cls, str, str2, i2);
        this.kind = b;
    }

    @Override // unnamed.ComposeLambda
    public final Object invoke() {
        try {
            // Used only by case 20 as the index counter of its search, and left at 0 elsewhere.
            int i = 0;
            // Stays null as the result of case 1 when the API level is below 29 or the view has no
            // capture session.
            CaptureSessionWrapper captureSession = null;
            Unit unit = Unit.INSTANCE;
            Object obj = this.receiver;
            switch (this.kind) {
                case 0: {
                    PlayerViewModel playerViewModel = (PlayerViewModel) obj;
                    StateCell uiState = playerViewModel.uiState;
                    PlayerMode mode = ((PlayerUiState) uiState.getValue()).mode;
                    IdleMode idleMode = IdleMode.INSTANCE;
                    // A player already in IdleMode is left alone, so no state write and no
                    // PlayerTask launch happen.
                    if (!mode.equals(idleMode)) {
                        Object value;
                        // Re-reads and retries until compareAndSet succeeds, so a concurrent
                        // change made between the read and the write is not overwritten by a stale
                        // copy.
                        do {
                            value = uiState.getValue();
                        } while (!uiState.compareAndSet(value, PlayerUiState.copy((PlayerUiState) value, null, null, null, false, null, null, false, idleMode, 127)));
                        // Launched only after the idle state is stored, so the task starts from
                        // the updated state.
                        ContextRunner.launch(ComposeRenderUtils.getViewModelScope(playerViewModel), null, null, new PlayerTask(playerViewModel, null, (byte) 0), 3);
                    }
                    return unit;
                }
                case 1: {
                    View view = (View) obj;
                    int sdkInt = Build.VERSION.SDK_INT;
                    // The API 30 preparation runs before the API 29 session lookup; on 29 only the
                    // lookup runs.
                    if (sdkInt >= 30) {
                        Api30Helper.prepare(view);
                    }
                    if (sdkInt >= 29) {
                        ContentCaptureSession session = Api29Helper.getContentCaptureSession(view);
                        if (session != null) {
                            captureSession = new CaptureSessionWrapper(session, view);
                        }
                    }
                    return captureSession;
                }
                case 2:
                    return ((StyleHolder) obj).resolve();
                case 3: {
                    CacheHolder cacheHolder = (CacheHolder) obj;
                    StateCell state = cacheHolder.state;
                    Object value;
                    // The loop body is empty because the condition re-reads the value and builds a
                    // fresh copy on each attempt, carrying cacheHolder.selection.
                    while (!state.compareAndSet(value = state.getValue(), FavoritesState.copy((FavoritesState) value, null, null, null, false, null, cacheHolder.selectedKey, 127))) {
                    }
                    return unit;
                }
                case 4: {
                    StateCell state = ((CacheHolder) obj).state;
                    Object value;
                    // Same retry loop as case 3, but the copy carries no selection.
                    while (!state.compareAndSet(value = state.getValue(), FavoritesState.copy((FavoritesState) value, null, null, null, false, null, null, 255))) {
                    }
                    return unit;
                }
                case 5: {
                    FocusInvalidator invalidator = (FocusInvalidator) obj;
                    NodeSet focusTargets = invalidator.focusTargets;
                    NodeSet focusEventNodes = invalidator.focusEventNodes;
                    FocusOwner owner = invalidator.owner;
                    // Three outcomes follow. With no active target, every node in focusEventNodes
                    // is sent Inactive. With an attached target, the nodes on its ancestor path
                    // get its status or ActiveParent, and the rest get Inactive. With an
                    // unattached target, no node is notified and only the reset check and clearing
                    // below run.
                    FocusTarget activeTarget = owner.activeTarget();
                    FocusStatus inactive = FocusStatus.Inactive;
                    if (activeTarget == null) {
                        Object[] elements = focusEventNodes.elements;
                        long[] metadata = focusEventNodes.metadata;
                        // Each metadata word holds one control byte for each of eight slots; an
                        // array of fewer than two words visits nothing.
                        int lastGroup = metadata.length - 2;
                        // Visits every occupied slot of the set, eight slots per metadata word
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long word = metadata[group];
                                // A word is skipped whole when none of its eight control bytes
                                // marks an occupied slot.
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    // For every group before the last this yields 8. For the last
                                    // it yields 7: with lastGroup 2, group 0 gives ~(-2) = 1 and 1
                                    // >>> 31 = 0, so 8 slots, while group 2 gives ~0 = -1 and -1
                                    // >>> 31 = 1, so 7.
                                    int slots = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slots; slot++) {
                                        // A control byte below 128 marks an occupied slot, whose
                                        // element sits at index group * 8 + slot.
                                        if ((word & 0xffL) < 128L) {
                                            ((FocusEventNode) elements[(group << 3) + slot]).onFocusStatus(inactive);
                                        }
                                        // Moves the next slot's control byte into the low eight
                                        // bits.
                                        word >>= 8;
                                    }
                                    // Only the last group yields fewer than 8, so this ends the
                                    // sweep after it.
                                    if (slots != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                    } else if (activeTarget.attached) {
                        // The active target is invalidated only if it was queued in focusTargets.
                        if (focusTargets.contains(activeTarget)) {
                            activeTarget.invalidate();
                        }
                        // Read after the possible invalidation, so it reflects any state that
                        // invalidate changed.
                        FocusStatus status = activeTarget.focusState();
                        if (!activeTarget.node.attached) {
                            // Ancestors are walked only from a node that is itself attached.
                            Checks.fail("visitAncestors called on an unattached node");
                        }
                        ModifierNode node = activeTarget.node;
                        TreeNode layoutNode = NodeUtils.requireLayoutNode(activeTarget);
                        int depth = 0;
                        while (layoutNode != null) {
                            // A layout node whose head reports none of the 0x1400 bits in
                            // aggregateKindSet is skipped whole. node is not advanced in that
                            // case, and the walk moves to the parent layout node.
                            if ((((ModifierNode) layoutNode.chain.head).aggregateKindSet & 0x1400) != 0) {
                                for (; node != null; node = node.parent) {
                                    int kindSet = node.kindSet;
                                    if ((kindSet & 0x1400) != 0) {
                                        if ((kindSet & 0x400) != 0) {
                                            // depth counts the nodes carrying 0x400 reached so
                                            // far, including the current one.
                                            depth++;
                                        }
                                        if (node instanceof FocusEventNode && focusEventNodes.contains(node)) {
                                            // Event nodes at depth 0 or 1 receive the target's own
                                            // status, and those above a second 0x400 node receive
                                            // ActiveParent. For example, if the target's node
                                            // carries 0x400, depth is 1 there; the next 0x400
                                            // ancestor makes depth 2, and event nodes from there
                                            // up get ActiveParent.
                                            if (depth <= 1) {
                                                ((FocusEventNode) node).onFocusStatus(status);
                                            } else {
                                                ((FocusEventNode) node).onFocusStatus(FocusStatus.ActiveParent);
                                            }
                                            // Removing each notified node means the sweep below
                                            // sends Inactive only to nodes that are off the
                                            // ancestor path.
                                            focusEventNodes.remove(node);
                                        }
                                    }
                                }
                            }
                            layoutNode = layoutNode.parent();
                            if (layoutNode != null) {
                                NodeChain chain = layoutNode.chain;
                                if (chain != null) {
                                    // The walk continues in the parent layout node from the tail
                                    // of its chain; a missing parent or chain sets node to null.
                                    node = (TailNode) chain.tail;
                                    continue;
                                }
                            }
                            node = null;
                        }
                        Object[] elements = focusEventNodes.elements;
                        long[] metadata = focusEventNodes.metadata;
                        int lastGroup = metadata.length - 2;
                        // Visits every slot still left in the set, eight slots per metadata word
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long word = metadata[group];
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    int slots = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slots; slot++) {
                                        if ((word & 0xffL) < 128L) {
                                            ((FocusEventNode) elements[(group << 3) + slot]).onFocusStatus(inactive);
                                        }
                                        word >>= 8;
                                    }
                                    if (slots != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                    }
                    // Focus is reset when nothing holds focus or the root reports Inactive.
                    if (owner.activeTarget() == null || owner.root.focusState() == inactive) {
                        owner.resetFocus();
                    }
                    // Both sets are emptied and scheduled is cleared on every run, whichever of
                    // the three outcomes occurred.
                    focusTargets.clear();
                    focusEventNodes.clear();
                    invalidator.scheduled = false;
                    return unit;
                }
                case 6:
                    return FocusTarget.resolveFor(((FocusPropertiesNode) obj).focusTarget);
                case 7: {
                    GuidePager playbackState = (GuidePager) obj;
                    // hasMore is cleared before the snapshot is rewritten with the current cursor.
                    playbackState.hasMore = false;
                    String cursor = playbackState.cursor;
                    StateCell state = playbackState.state;
                    Object value;
                    GuidePage snapshot;
                    do {
                        value = state.getValue();
                        snapshot = GuidePage.copy((GuidePage) value, null, 0L, null, false, false, false, false, null, cursor, 255);
                    } while (!state.compareAndSet(value, snapshot));
                    Long playlistId = ((GuidePage) state.getValue()).playlistId;
                    if (playlistId != null) {
                        long longValue = playlistId;
                        if (cursor != null) {
                            List items = ((GuidePage) state.getValue()).items;
                            // An empty item list skips the search and goes straight to the fetch;
                            // a cursor already present among the items ends the case with no
                            // fetch.
                            if (items == null || !items.isEmpty()) {
                                Iterator iterator = items.iterator();
                                while (iterator.hasNext()) {
                                    if (Intrinsics.h(((CatalogItem) iterator.next()).key, cursor)) {
                                        return unit;
                                    }
                                }
                            }
                            int generation = playbackState.generation;
                            Job fetchJob = playbackState.fetchJob;
                            // The previous fetchJob and current generation go to the new PollLoop,
                            // and the launched job replaces fetchJob.
                            playbackState.fetchJob = ContextRunner.launch(ComposeRenderUtils.getViewModelScope(playbackState), null, null, new PollLoop(fetchJob, generation, playbackState, longValue, cursor, null), 3);
                        }
                    }
                    return unit;
                }
                case 8:
                    ((PlaybackState) obj).scheduleFetch();
                    return unit;
                case 9: {
                    GuidePager playbackState = (GuidePager) obj;
                    StateCell state = playbackState.state;
                    PlaybackClient client = playbackState.client;
                    Playlist playlist = (Playlist) ((StateFlow) client.currentPlaylist).getValue();
                    if (playlist != null) {
                        long id = playlist.id;
                        Long playlistId = ((GuidePage) state.getValue()).playlistId;
                        // The current playlist counts only when its id equals the snapshot's
                        // playlistId; otherwise nothing is launched.
                        if (playlistId == null || id != playlistId.longValue()) {
                            playlist = null;
                        }
                        if (playlist != null) {
                            Object status = ((GuidePage) state.getValue()).status;
                            // A catalog load is launched in the store's background scope only
                            // while the status is a LoadedStatus that is not complete.
                            if (status instanceof LoadedStatus && !((LoadedStatus) status).complete) {
                                CatalogStore catalogStore = (CatalogStore) client.catalogStore;
                                ContextRunner.launch(catalogStore.backgroundScope, null, null, new CatalogTask(catalogStore, playlist, null, (byte) 1), 3);
                            }
                        }
                    }
                    return unit;
                }
                case 10: {
                    StateCell state = ((GuidePager) obj).state;
                    Object value;
                    while (!state.compareAndSet(value = state.getValue(), GuidePage.copy((GuidePage) value, null, 0L, null, false, false, false, false, null, null, 511))) {
                    }
                    return unit;
                }
                case 11: {
                    MutableStateFlow stateFlow = ((ContentLoader) obj).stateFlow;
                    Object value;
                    // Same empty-body retry loop as above, applied to the loader's stateFlow.
                    while (!stateFlow.compareAndSet(value = stateFlow.getValue(), ContentState.copy((ContentState) value, null, null, null, false, null, 15))) {
                    }
                    return unit;
                }
                case 12: {
                    PlaylistLoader loader = ((CatalogStore) ((PlaylistScreenModel) obj).services.catalogStore).loader;
                    PlaylistSource source = loader.source;
                    loader.tracker.reset();
                    StateCell selection = loader.selection;
                    PlaylistSelection current = (PlaylistSelection) selection.getValue();
                    long playlistId;
                    // The playlist id comes from the current selection, or else from
                    // lastDisplayedPlaylistId. With neither available, nothing else happens beyond
                    // the tracker reset.
                    if (current != null) {
                        playlistId = current.playlistId;
                    } else {
                        Long lastId = (Long) ((StateFlow) source.lastDisplayedPlaylistId).getValue();
                        if (lastId == null) {
                            return unit;
                        }
                        playlistId = lastId;
                    }
                    Iterator iterator = ((Iterable) ((StateFlow) source.availablePlaylists).getValue()).iterator();
                    Object found;
                    do {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                    } while (((Playlist) found).id != playlistId);
                    Playlist playlist = (Playlist) found;
                    if (playlist != null) {
                        long id = playlist.id;
                        Job activeJob = loader.activeJob;
                        Long activeId;
                        // A load is skipped only when an active job is already running for this
                        // same playlist id. For example, an active job for id 7 with id 7 does
                        // nothing, while id 8 clears and reloads.
                        if (activeJob == null || !activeJob.isActive() || (activeId = loader.activePlaylistId) == null || activeId.longValue() != id) {
                            selection.setValue(null);
                            Iterator queued = loader.queue.iterator();
                            while (queued.hasNext()) {
                                EntryPair entry = (EntryPair) queued.next();
                                // Removes every queued entry keyed by this id before loading, so
                                // no stale queued request for it remains.
                                if (((Number) entry.key).longValue() == id) {
                                    queued.remove();
                                }
                            }
                            // Called after the selection is cleared and the queue is pruned.
                            loader.load(playlist, false);
                        }
                    }
                    return unit;
                }
                case 13:
                    ((CatalogStore) ((PlaylistScreenModel) obj).services.catalogStore).loader.reload();
                    return unit;
                case 14: {
                    PlaylistLoader loader = ((CatalogStore) ((PlaylistScreenModel) obj).services.catalogStore).loader;
                    loader.tracker.reset();
                    StateCell selection = loader.selection;
                    PlaylistSelection current = (PlaylistSelection) selection.getValue();
                    // The selection is cleared only when its status is an ErrorStatus; a null
                    // selection or any other status is left as is.
                    if ((current != null ? current.status : null) instanceof ErrorStatus) {
                        selection.setValue(null);
                    }
                    return unit;
                }
                case 15:
                    ((ChannelPager) obj).reload();
                    return unit;
                case 16: {
                    StateCell state = ((ChannelPager) obj).state;
                    Object value;
                    while (!state.compareAndSet(value = state.getValue(), ChannelPage.copy((ChannelPage) value, null, null, false, false, null, null, false, false, false, null, false, null, null, 16383))) {
                    }
                    return unit;
                }
                case 17: {
                    LiveChannelViewModel liveChannelViewModel = (LiveChannelViewModel) obj;
                    JobSlot jobSlot = liveChannelViewModel.jobSlot;
                    // The job is cancelled before the slot is cleared and both stream states are
                    // set to null.
                    Job job = (Job) jobSlot.job;
                    if (job != null) {
                        job.cancel(null);
                    }
                    jobSlot.job = null;
                    liveChannelViewModel.activeStream.setValue(null);
                    liveChannelViewModel.pendingStream.setValue(null);
                    return unit;
                }
                case 18: {
                    StateCell state = ((ChannelPager) obj).state;
                    // The state is rewritten only while isLoading is true.
                    if (((ChannelPage) state.getValue()).isLoading) {
                        Object value;
                        while (!state.compareAndSet(value = state.getValue(), ChannelPage.copy((ChannelPage) value, null, null, false, false, null, null, false, false, false, null, false, null, null, 32735))) {
                        }
                    }
                    return unit;
                }
                case 19:
                    ((ChannelPager) obj).onFilterChanged(ClearFilter.INSTANCE);
                    return unit;
                case 20: {
                    ChannelPager viewModel = (ChannelPager) obj;
                    // ready is set to false first. player is read before the cursor is stored, so
                    // it comes from the state as it was before this update.
                    viewModel.ready = false;
                    String cursor = viewModel.cursor;
                    StateCell state = viewModel.state;
                    Object player = ((ChannelPage) state.getValue()).player;
                    Object value;
                    ChannelPage updated;
                    do {
                        value = state.getValue();
                        updated = ChannelPage.copy((ChannelPage) value, null, null, false, false, null, null, false, false, false, null, false, null, cursor, 8191);
                    } while (!state.compareAndSet(value, updated));
                    ChannelPage record = (ChannelPage) state.getValue();
                    Iterator iterator = record.items.iterator();
                    Object found;
                    do {
                        // The item for the cursor is searched in the items of the updated record,
                        // and lastItem serves as a fallback only if its key equals the cursor.
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                    } while (!Intrinsics.h(((CatalogItem) found).key, cursor));
                    CatalogItem item = (CatalogItem) found;
                    if (item == null) {
                        item = viewModel.lastItem;
                        if (item == null || !Intrinsics.h(item.key, cursor)) {
                            item = null;
                        }
                    }
                    // The item is pushed to selectedItem, and remembered as lastItem, only when a
                    // matching item exists, autoPlay is set and a player is present.
                    if (item != null && record.autoPlay && player != null) {
                        viewModel.lastItem = item;
                        StateCell selectedItem = viewModel.selectedItem;
                        selectedItem.updateState(null, item);
                    }
                    Long channelId = record.channelId;
                    if (channelId != null) {
                        long longValue = channelId;
                        // The fetch check runs only with a channel id, a non-null cursor and a
                        // filter other than EmptyFilter.
                        if (cursor != null && !Intrinsics.h(record.filter, EmptyFilter.INSTANCE)) {
                            List items = record.items;
                            Iterator itemIterator = items.iterator();
                            while (true) {
                                if (!itemIterator.hasNext()) {
                                    i = -1;
                                    break;
                                }
                                if (Intrinsics.h(((CatalogItem) itemIterator.next()).key, cursor)) {
                                    break;
                                }
                                // i ends as the index of the first item whose key matches the
                                // cursor, or as -1 when none does. For example, keys [a, b] with
                                // cursor c give -1, so a PollLoop is launched.
                                i++;
                            }
                            if (i < 0) {
                                int generation = viewModel.generation;
                                Job fetchJob = viewModel.fetchJob;
                                // As in case 7, the old fetchJob and generation go to the new
                                // PollLoop, which replaces fetchJob.
                                viewModel.fetchJob = ContextRunner.launch(ComposeRenderUtils.getViewModelScope(viewModel), null, null, new PollLoop(fetchJob, generation, viewModel, cursor, longValue, null), 3);
                            }
                            return unit;
                        }
                    }
                    return unit;
                }
                case 21:
                    return ((PreferencesState) ((PreferencesViewModel) obj).preferences.state.getValue()).selection;
                case 22:
                    ((MainActivity) obj).finish();
                    return unit;
                case 23: {
                    AppViewModel appViewModel = (AppViewModel) obj;
                    CatalogItem currentItem = ((AppState) appViewModel.state.getValue()).currentItem;
                    if (currentItem != null) {
                        // Cases 23 and 24 run the same code: a ResumableTask for the current item,
                        // launched only when there is one.
                        ContextRunner.launch(ComposeRenderUtils.getViewModelScope(appViewModel), null, null, new ResumableTask(appViewModel, currentItem, null, (byte) 29), 3);
                    }
                    return unit;
                }
                case 24: {
                    AppViewModel appViewModel = (AppViewModel) obj;
                    CatalogItem currentItem = ((AppState) appViewModel.state.getValue()).currentItem;
                    if (currentItem != null) {
                        ContextRunner.launch(ComposeRenderUtils.getViewModelScope(appViewModel), null, null, new ResumableTask(appViewModel, currentItem, null, (byte) 29), 3);
                    }
                    return unit;
                }
                case 25:
                    ((CatalogStore) ((PlayerViewModel) obj).services.catalogStore).loader.reload();
                    return unit;
                case 26: {
                    Database db = (Database) obj;
                    CoroutineScope coroutineScope = db.queryScope;
                    if (coroutineScope == null) {
                        // A missing coroutineScope or connectionManager ends the case here:
                        // Intrinsics.Y gets the field name, and throw null follows so execution
                        // never continues.
                        Intrinsics.Y("coroutineScope");
                        throw null;
                    }
                    // The scope is cancelled before shutdown, and the pool is closed before the
                    // open helper.
                    ScopeUtils.cancel(coroutineScope, null);
                    db.shutdown();
                    ConnectionManager connectionManager = db.connectionManager;
                    if (connectionManager == null) {
                        Intrinsics.Y("connectionManager");
                        throw null;
                    }
                    ((ConnectionPool) connectionManager.pool).close();
                    Closeable closeable = (OpenHelper) connectionManager.openHelper;
                    if (closeable != null) {
                        // A checked IOException from close reaches the caller through the catch
                        // below.
                        closeable.close();
                    }
                    return unit;
                }
                case 27: {
                    SeriesViewModel seriesViewModel = (SeriesViewModel) obj;
                    Playlist playlistInfo = seriesViewModel.playlistInfo;
                    if (playlistInfo != null) {
                        // Case 27 and the default branch run the same code: SuspendBlock is
                        // launched only when playlistInfo is set.
                        ContextRunner.launch(ComposeRenderUtils.getViewModelScope(seriesViewModel), null, null, new SuspendBlock(seriesViewModel, playlistInfo, (Continuation) null, (byte) 12), 3);
                    }
                    return unit;
                }
                case 28: {
                    SeriesViewModel seriesViewModel2 = (SeriesViewModel) obj;
                    // refresh runs only when the loading state is an ErrorState.
                    if (seriesViewModel2.loadingState.getValue() instanceof ErrorState) {
                        seriesViewModel2.refresh();
                    }
                    return unit;
                }
                default: {
                    SeriesViewModel seriesViewModel3 = (SeriesViewModel) obj;
                    Playlist playlistInfo = seriesViewModel3.playlistInfo;
                    if (playlistInfo != null) {
                        ContextRunner.launch(ComposeRenderUtils.getViewModelScope(seriesViewModel3), null, null, new SuspendBlock(seriesViewModel3, playlistInfo, (Continuation) null, (byte) 12), 3);
                    }
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // rethrowUnchecked always throws, so this throw never runs with a returned value.
            throw rethrowUnchecked(thrown);
        }
    }

    // Lets checked exceptions from close() pass through unchanged.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable is thrown
        // as is; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
