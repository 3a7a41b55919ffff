/*
 * Combines playlist, count, sync-state and selection inputs into one ImportScreenModel. invoke
 * receives the four values plus a continuation, stores them on a new collector and runs
 * invokeSuspend. invokeSuspend unpacks the two triples and derives the catalog state and the
 * import progress banner. It also maps entries to PlaylistItem rows and turns the sync state into
 * a label.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

public final class ImportStateCollector extends ContinuationBase implements ThreeArgFunction {
    public SyncState dateFilter;
    public ValueTriple inputs;
    public final ImportRepository repository;
    public ValueTriple selection;
    public Counts counts;

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth, Object continuation){
        ValueTriple inputs = (ValueTriple) first;
        Counts counts = (Counts) second;
        SyncState dateFilter = (SyncState) third;
        ValueTriple selection = (ValueTriple) fourth;
        // A new collector per call keeps the stored inputs private to that invocation; only the
        // repository is shared.
        ImportStateCollector collector = new ImportStateCollector(this.repository, (Continuation) continuation);
        collector.inputs = inputs;
        collector.counts = counts;
        collector.dateFilter = dateFilter;
        collector.selection = selection;
        return collector.invokeSuspend(lf4.a);
    }


    @Override
    public final Object invokeSuspend(Object obj){
        ValueTriple inputs = this.inputs;
        Counts counts = this.counts;
        SyncState dateFilter = this.dateFilter;
        ValueTriple selection = this.selection;

        or3.X(obj);

        List entries = (List) inputs.first;
        Playlist activePlaylist = (Playlist) inputs.second;
        Set importedPlaylistIds = (Set) inputs.third;
        CatalogImportStatus status = (CatalogImportStatus) selection.first;
        Set selectedPlaylistIds = (Set) selection.second;
        String query = (String) selection.third;

        // Null counts and counts whose three parts sum to zero both count as empty, for example
        // (0, 0, 0).
        boolean countsEmpty = (counts == null || counts.first + counts.second + counts.third == 0);

        CatalogState importState = null;
        // NoPlaylist applies whenever there are no entries. NotImported applies only when the
        // active playlist's id is in the imported set and the counts are empty. Every other case
        // leaves the state null.
        if (entries.isEmpty()) {
            importState = CatalogState.NoPlaylist;
        } else if (activePlaylist != null) {
            boolean imported = importedPlaylistIds.contains(activePlaylist.id);
            if (!imported) {
                importState = null;
            } else {
                importState = countsEmpty ? CatalogState.NotImported : null;
            }
        } else {
            importState = null;
        }

        // only a status that belongs to the active playlist is shown
        ImportProgressUi importUiState = null;
        if (status != null && activePlaylist != null && status.playlistId == activePlaylist.id) {
            ImportPhase phase = status.phase;
            if (phase instanceof RunningState) {
                importUiState = new ImportProgressRunning(((RunningState)phase).count);
            } else {
                // Any phase other than running or failed goes to throwUnmatched. The throw null
                // line ends the branch with an exception even if that call returns.
                if (!(phase instanceof FailedState)) {
                    MediaFactory.throwUnmatched(phase);
                    throw null;
                }
                FailedState error = (FailedState)phase;
                importUiState = new ImportProgressError(error.message, ImportBannerKt.errorMessageRes(error.reason));
            }
        } else {
            importUiState = null;
        }

        List mapped = new ArrayList(EffectHelpers.sizeOrDefault(entries, 10));
        for (Playlist item : (List<Playlist>) entries) {
            long id = item.id;
            String name = item.name;
            mapped.add(new PlaylistItem(id, name));
        }

        // The flag after importUiState is true only when a banner exists and the catalog is
        // NotImported. The flag after importState is true only when the active playlist is among
        // the selected ids.
        ImportScreenModel model = new ImportScreenModel(
            mapped,
            activePlaylist != null ? activePlaylist.id : null,
            activePlaylist != null ? activePlaylist.name : null,
            counts,
            convertFilter(dateFilter, repository.zoneId),
            dateFilter.isActive(),
            query,
            importUiState,
            importUiState != null && importState == CatalogState.NotImported,
            importState,
            activePlaylist != null && selectedPlaylistIds.contains(activePlaylist.id),
            true
        );
        return model;
    }


    public ImportStateCollector(ImportRepository repo, Continuation cont) {
        super(5, cont);
        this.repository = repo;
    }

    private static SyncLabel convertFilter(SyncState filter, ZoneId zone) {
        // Progress keeps its value, and a finished state becomes a date label, or NoDate when it
        // has no instant. Each of the three singleton states maps to its matching label singleton.
        if (filter instanceof SyncStateProgress) {
            return new SyncLabelProgress(((SyncStateProgress)filter).progress);
        }
        if (filter instanceof SyncStateFinished) {
            Instant instant = ((SyncStateFinished) filter).finishedAt;
            if (instant == null) return SyncLabelNoDate.INSTANCE;
            // Dates are rendered as day/month/year in the repository's zone, and Locale.ROOT fixes
            // the formatter's locale.
            DateTimeFormatter fmt = DateTimeFormatter.ofPattern("dd/MM/yyyy", Locale.ROOT)
                .withZone(zone);
            String formatted = fmt.format(instant);
            return new SyncLabelDate(Objects.requireNonNull(formatted));
        }
        if (filter.equals(SyncStateIdle.INSTANCE)) return SyncLabelIdle.INSTANCE;
        if (filter.equals(SyncStateFailed.INSTANCE)) return SyncLabelFailed.INSTANCE;
        if (filter.equals(SyncStatePending.INSTANCE)) return SyncLabelPending.INSTANCE;

        // An unknown state type ends in throwUnmatched, and throw null guarantees that no label is
        // returned.
        MediaFactory.throwUnmatched(filter);
        throw null;
    }



}
