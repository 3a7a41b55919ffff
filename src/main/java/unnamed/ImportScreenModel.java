/*
 * What the home screen shows about playlists and their import (ImportStateCollector): the
 * playlists to pick from, the active one (id and name, null when none), its catalogue counts, its
 * sync label and whether a sync is running, the search query, the import banner (null when no
 * import of the active playlist runs or failed), whether that banner covers the whole screen (an
 * import of a playlist with nothing imported yet), why there is no catalogue (null when there is
 * one), whether the active playlist is among the selected ones, and whether the model is loaded.
 */
package unnamed;

import java.util.List;

public final class ImportScreenModel {
    public final List playlists;
    public final Long activeId;
    public final String activeName;
    public final Counts counts;
    public final SyncLabel syncLabel;
    public final boolean syncing;
    public final String query;
    public final ImportProgressUi importBanner;
    public final boolean importBlocking;
    public final CatalogState catalogState;
    public final boolean activeSelected;
    public final boolean loaded;

    public ImportScreenModel(List playlists, Long activeId, String activeName, Counts counts, SyncLabel syncLabel,
            boolean syncing, String query, ImportProgressUi importBanner, boolean importBlocking, CatalogState catalogState,
            boolean activeSelected, boolean loaded) {
        this.playlists = playlists;
        this.activeId = activeId;
        this.activeName = activeName;
        this.counts = counts;
        this.syncLabel = syncLabel;
        this.syncing = syncing;
        this.query = query;
        this.importBanner = importBanner;
        this.importBlocking = importBlocking;
        this.catalogState = catalogState;
        this.activeSelected = activeSelected;
        this.loaded = loaded;
    }
}
