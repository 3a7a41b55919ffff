/*
 * The names CachedNameResolver (the resume route's view model, continue watching) works with: its
 * state (ResolverState), an entry as it asks whether the entry is locked (ContentItem, with its
 * group or the key to look the group up by), the catalogue's groups looked up by series
 * (CatalogStore.groups) and the resume rows of a playlist (newest first, live left out, as
 * ResumeItemQuery reads them). The two jobs its init starts are in ResolverJobs.kt.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

/** How many entries the resume screen lists at most. */
const val RESUME_LIMIT = 100

/**
 * The resume screen: its entries (unlocked, newest first), whether they were read, whether no
 * playlist is selected, and whether reading them failed.
 */
class ResolverState(
    val items: List<ResumeItem>,
    val loaded: Boolean,
    val noPlaylist: Boolean,
    val failed: Boolean,
) {
    /**
     * The default-arguments form: each set bit of defaults (1 items, 2 loaded, 4 noPlaylist,
     * 8 failed) takes that field's default (no entry, false), a clear bit the value given.
     */
    constructor(defaults: Int, loaded: Boolean, noPlaylist: Boolean, failed: Boolean) : this(
        emptyList(),
        defaults and 2 == 0 && loaded,
        defaults and 4 == 0 && noPlaylist,
        defaults and 8 == 0 && failed,
    )
}

/** An entry as the parental check sees it: its own group, else the key its group is found by. */
interface ContentItem {
    val group: CatalogGroup?
    val groupId: String?
}

/** A group (category) of the catalogue, by its key: the name the parental lock keeps. */
class CatalogGroup(val key: String)

/** Finds the group of a series of a playlist (its row's group), null when the series is gone. */
class CatalogGroups(private val catalog: Database2) {
    suspend fun find(playlistId: Long, seriesKey: String): CatalogGroup? =
        catalog.findSeries(playlistId, seriesKey)?.let { CatalogGroup(it.groupName) }
}

val CatalogStore.groups: CatalogGroups get() = CatalogGroups(catalogClient)

/** The resume rows of a playlist, read again whenever resume, items or resume_meta change. */
fun Database2.observeResumeItems(playlistId: Long, limit: Int): Flow<List<ResumeItem>> =
    createFlow(dao.database, false, arrayOf("resume", "items", "resume_meta")) { connection ->
        @Suppress("UNCHECKED_CAST")
        ResumeItemQuery(limit, playlistId, dao).invoke(connection) as List<ResumeItem>
    }
