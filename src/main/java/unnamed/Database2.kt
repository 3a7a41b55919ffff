/*
 * Keeps a Room catalogue of playlists: it exposes categories, favorites and TV-guide programs as
 * flows that re-run on table changes, runs single DAO calls on the IO dispatcher, and imports
 * catalogues and guides over HTTP with OkHttp. Work on one playlist is serialized through
 * per-playlist mutexes by runExclusive, which registers an EventSettings in activeJobs so
 * refreshPlaylist can flag and cancel it before deleting. refreshCatalog and refreshEpg write rows
 * under the negated playlist id and promote them only on success; otherwise a non-cancellable
 * finally clears them. Failures become ApiError values, replaced by the "deleted" error once the
 * task was cancelled.
 */
package unnamed

import unnamed.createFlow
import unnamed.performBlocking
import java.io.IOException
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.job
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import sn.webntic.sunuplayer.catalog.db.CatalogDatabase

/**
 * Acces au catalogue des playlists : imports, favoris et guide TV.
 */
class Database2(
	val database: CatalogDatabase,
	val trackSelector: OkHttpClient,
) {
	/**
	 * Builds a new XtreamClient on every call, all sharing the same OkHttp client; resolveEpgUrl
	 * and importXtream each get their own instance.
	 */
	val xtreamApi: (Playlist) -> XtreamClient = { playlist -> XtreamClient(playlist.url ?: "", playlist.username ?: "", playlist.password ?: "", trackSelector) }
	/**
	 * Time source for import timestamps and the guide retention window; all reads go through
	 * clock().
	 */
	val clock: () -> Long = { System.currentTimeMillis() }
	val dispatcher = Dispatchers.IO
	val dao = database.catalogDao()

	/** Mutex par playlist : sérialise l'import du catalogue et le chargement du guide EPG. */
	val importMutexes = ConcurrentHashMap<Long, Mutex>()
	/**
	 * refreshPlaylist locks the import mutex before the EPG mutex, so any code taking both must
	 * keep that order to avoid deadlock.
	 */
	val epgMutexes = ConcurrentHashMap<Long, Mutex>()

	val mutex = Mutex()

	/** Taches en cours par playlist, annulees par [refreshPlaylist]. */
	val activeJobs = ConcurrentHashMap<Long, MutableSet<EventSettings>>()

	val refreshFlow = lazy { dao.epgChanges() }

	/**
	 * Re-runs the query each time the categories table is invalidated, outside a transaction.
	 */
	fun observeCategories(playlistId: Long, kind: ItemKind) =
		createFlow(dao.database, false, arrayOf("categories")) { connection ->
			dao.readCategories(connection, playlistId, kind)
		}

	suspend fun deleteEntry(
		playlistId: Long,
		key: String,
	) {
		withContext(dispatcher) {
			dao.deleteEntry(playlistId, key)
		}
	}

	suspend fun findEntry(
		playlistId: Long,
		key: String,
	) = withContext(dispatcher) {
		dao.findEntry(playlistId, key)
	}

	suspend fun saveEntry(
		playlistId: Long,
		key: String,
	) = withContext(dispatcher) {
		dao.saveEntry(playlistId, key)
	}

	suspend fun loadEntry(
		playlistId: Long,
		key: String,
	) = withContext(dispatcher) {
		dao.loadEntry(playlistId, key)
	}

	/** The programme on air and the next one of a channel's guide (the player's info overlay). */
	fun observeProgrammes(sourceStreamId: Long, bucketKey: String): q41 =
		ProgrammePairFlow(observeEpg(sourceStreamId, bucketKey))

	@OptIn(ExperimentalCoroutinesApi::class)
	fun observeEpg(
		sourceStreamId: Long,
		bucketKey: String,
	): Flow<List<EpgProgram>> {
		// " News " becomes "news", so lookups ignore case and surrounding blanks.
		val normalizedBucket = bucketKey.trim().lowercase(Locale.ROOT)
		// mapLatest drops a conversion still running when newer rows arrive, and
		// distinctUntilChanged skips lists equal to the previous one after an unrelated epg table
		// change.
		return createFlow(dao.database, false, arrayOf("epg")) { connection ->
			dao.readEpg(connection, sourceStreamId, normalizedBucket)
		}
			.mapLatest { entities -> entities.map { toEpgProgram(it) } }
			.distinctUntilChanged()
			.flowOn(dispatcher)
	}

	suspend fun loadEpgPage(
		sourceStreamId: Long,
		criteria: String,
		startMs: String,
		pageSize: Int,
		offset: Int,
	) = withContext(dispatcher) {
		dao.searchEpgPage(sourceStreamId, criteria, startMs, pageSize, offset)
	}

	suspend fun updateEpgRange(
		sourceStreamId: Long,
		kind: ItemKind,
		query: String,
		bucketKey: String,
		startMs: Int,
		endMs: Int,
	) = withContext(dispatcher) {
		dao.updateEpgRange(sourceStreamId, kind, query, bucketKey, startMs, endMs)
	}

	fun observeFavoriteItems(playlistId: Long) =
		createFlow(dao.database, false, arrayOf("favorites", "items")) { connection ->
			dao.readFavoriteItems(connection, playlistId)
		}

	fun observeFavoriteSeries(playlistId: Long) =
		createFlow(dao.database, false, arrayOf("favorites", "series")) { connection ->
			dao.readFavoriteSeries(connection, playlistId)
		}

	suspend fun storeFavorite(
		sourceStreamId: Long,
		itemKey: String,
		kind: ItemKind,
	) = withContext(dispatcher) {
		dao.storeFavorite(sourceStreamId, itemKey, kind)
	}

	suspend fun updatePlaylistName(
		playlist: Playlist,
		name: String,
	) = withContext(dispatcher) {
		dao.renamePlaylist(playlist, name)
	}

	/**
	 * Flags and cancels first so running imports and guide loads stop and release their locks;
	 * acquiring both locks then waits for them, so no task writes rows after deletePlaylist.
	 */
	suspend fun refreshPlaylist(id: Long) {
		activeJobs[id]?.forEach { settings ->
			settings.cancelled = true
			// Aborts a blocking execute in fetchUrl, which cannot react to coroutine cancellation.
			settings.call?.cancel()
			settings.job?.cancel()
		}
		importMutexes.mutexFor(id).withLock {
			epgMutexes.mutexFor(id).withLock {
				withContext(dispatcher) { dao.deletePlaylist(id) }
			}
		}
	}

	/** Execute [block] sous le mutex de la playlist, en l'inscrivant parmi ses taches en cours. */
	suspend fun <T> runExclusive(
		mutexes: ConcurrentHashMap<Long, Mutex>,
		playlistId: Long,
		onCancelled: () -> T,
		block: suspend (EventSettings) -> T,
	): T {
		val settings = EventSettings()
		// A concurrent key set lets several tasks for the same playlist register at once; only the
		// settings is removed afterwards, the set stays in the map.
		val tasks = activeJobs.computeIfAbsent(playlistId) { ConcurrentHashMap.newKeySet<EventSettings>() }
		tasks.add(settings)
		try {
			// Settings is registered before waiting on the lock, so refreshPlaylist can flag a
			// task still queued; once it gets the lock it returns onCancelled() without running
			// block.
			return mutexes.mutexFor(playlistId).withLock {
				coroutineScope {
					// The job of this inner scope, so cancelling it stops only this block and not
					// the caller.
					settings.job = coroutineContext.job
					if (settings.cancelled) onCancelled() else block(settings)
				}
			}
		} finally {
			tasks.remove(settings)
		}
	}

	suspend fun refreshCatalog(
		playlist: Playlist,
		settings: EventSettings,
		listener: (Int) -> Unit,
	): Any {
		val kotlin = PlaylistNormalizer.normalize(playlist)
		if (settings.cancelled) {
			return CatalogFailure(deletedError())
		}
		// Le catalogue est d'abord ecrit sous l'identifiant negatif de la playlist.
		val owner = -kotlin.id
		val cleanup = coroutineContext.job
		val batcher =
			EventBatcher(
				this,
				cleanup,
				owner,
				settings,
				listener,
			)
		// Removes provisional rows a previous run may have left, in a write transaction; for
		// playlist 42 the owner is -42.
		performBlocking(dao.database, false, true) { connection ->
			dao.deleteCatalog(connection, owner)
		}
		// Set only once saveImport returns; finally relies on it to decide whether the owner rows
		// must go.
		var catalogStored = false
		try {
			val outcome =
				when (kotlin.type) {
					"xtream" -> importXtream(kotlin, batcher, settings)
					"m3u" -> importM3u(kotlin, batcher, settings)
					else -> failure("bad_playlist", "Type de playlist inconnu.")
				}
			// Returning from inside the when still passes through finally, so a failed fetch also
			// clears provisional rows.
			val result =
				when (outcome) {
					is ApiFailure -> return CatalogFailure(resolveError(settings, outcome.error))
					is ApiSuccess -> outcome.value
				}
			// Throws if the job was cancelled during the import; the rethrow below keeps it a
			// cancellation and finally still cleans up.
			coroutineContext.ensureActive()
			if (settings.cancelled) {
				return CatalogFailure(deletedError())
			}

			val playlistId = kotlin.id
			val now = clock()
			dao.saveImport(
				owner,
				playlistId,
				ImportRecord(
					playlistId,
					now,
					result.channels,
					result.movies,
					result.series,
					result.epgUrl,
				),
			)
			catalogStored = true
			return CatalogSuccess(result)
		} catch (error: CancellationException) {
			// Caught before Exception so cancellation propagates instead of becoming an
			// "import_failed" result.
			throw error
		} catch (error: IOException) {
			return CatalogFailure(
				resolveError(
					settings,
					ApiError(
						null,
						"network",
						"Serveur injoignable ou connexion interrompue. V\u00e9rifiez votre connexion.",
						error,
					),
				),
			)
		} catch (error: Exception) {
			return CatalogFailure(
				resolveError(
					settings,
					ApiError(null, "import_failed", "L'import du catalogue a \u00e9chou\u00e9.", null),
				),
			)
		} finally {
			// Sans enregistrement final, les lignes provisoires sont retirees meme en cas d'annulation.
			if (!catalogStored) {
				// NonCancellable lets clearCatalog suspend and complete even when the coroutine is
				// already cancelled.
				withContext(NonCancellable) {
					dao.clearCatalog(owner)
				}
			}
		}
	}

	suspend fun refreshEpg(
		playlist: Playlist,
		settings: EventSettings,
	): ApiResult<EpgTx> {
		if (settings.cancelled) {
			return ApiFailure(deletedError())
		}

		val normalized =
			resolveEpgUrl(playlist)
				?: return failure(
					"no_epg",
					"Aucun guide TV n'est disponible pour cette playlist.",
				)

		// Le guide est d'abord ecrit sous l'identifiant negatif de la playlist.
		val owner = -playlist.id
		val now = clock()
		// Window passed to EpgSync: 7,200,000 ms is two hours back and 86,400,000 ms one day
		// ahead, so at 10:00 it spans 08:00 to 10:00 the next day.
		val retainedFrom = now - 7_200_000L
		val retainedTo = now + 86_400_000L
		val cleanup = coroutineContext.job
		dao.clearEpg(owner)
		var programsStored = false
		try {
			// Buffer shared with EpgSync; batchWriter inserts its contents under the owner rows
			// and empties it for reuse.
			val pendingPrograms = ArrayList<EpgEntity>(1000)
			val batchWriter: () -> Unit = {
				dao.insertEpg(pendingPrograms)
				pendingPrograms.clear()
			}
			val result =
				when (
					val response =
						fetchUrl(
							normalized,
							settings,
							EpgSync(
								retainedFrom,
								retainedTo,
								cleanup,
								settings,
								pendingPrograms,
								owner,
								batchWriter,
							),
						)
				) {
					is ApiFailure -> return ApiFailure(resolveError(settings, response.error))
					is ApiSuccess -> response.value
				}
			coroutineContext.ensureActive()
			if (settings.cancelled) {
				return ApiFailure(deletedError())
			}
			// Un guide partiel ne remplace pas un guide deja present.
			val stored = !result.partial || !dao.isEpgFresh(playlist.id)
			if (stored) {
				dao.markEpg(owner, playlist.id)
				programsStored = true
			}
			return ApiSuccess(
				EpgTx(
					result.programs,
					result.channels,
					result.partial,
					stored,
				),
			)
		} catch (error: CancellationException) {
			throw error
		} catch (error: IOException) {
			return ApiFailure(
				resolveError(
					settings,
					ApiError(
						null,
						"network",
						"Serveur injoignable ou connexion interrompue. V\u00e9rifiez votre connexion.",
						error,
					),
				),
			)
		} catch (error: Exception) {
			return ApiFailure(
				resolveError(
					settings,
					ApiError(null, "epg_failed", "L'import du guide TV a \u00e9chou\u00e9.", null),
				),
			)
		} finally {
			if (!programsStored) {
				withContext(NonCancellable) {
					dao.clearEpg(owner)
				}
			}
		}
	}

	/**
	 * Precedence: explicit epgUrl, then xmltv.php derived from the Xtream API address, then the
	 * source URL saved by the last import; blank values are skipped and null means none. The last
	 * step is a blocking read-only query.
	 */
	fun resolveEpgUrl(playlist: Playlist): String? {
		val current = PlaylistNormalizer.normalize(playlist)
		val isXtream = current.type == "xtream"
		val explicit = current.epgUrl?.trim()?.takeIf { it.isNotEmpty() }
		if (explicit != null) {
			return explicit
		}
		val derivedNormalized =
			if (isXtream) {
				val xtream = xtreamApi(current)
				val builder = xtream.newUrlBuilder()
				val derived =
					if (builder == null) {
						""
					} else {
						// Gives the API base with an xmltv.php path and username and password
						// query parameters; with no builder the empty string falls through to the
						// stored import record.
						builder.addPathSegment("xmltv.php")
						builder.addQueryParameter("username", xtream.username)
						builder.addQueryParameter("password", xtream.password)
						builder.build().toString()
					}
				derived.trim().takeIf { it.isNotEmpty() }
			} else {
				null
			}
		if (derivedNormalized != null) {
			return derivedNormalized
		}
		val record =
			performBlocking(dao.database, true, false) { connection ->
				dao.readImport(connection, current.id)
			}
		return record?.sourceUrl?.trim()?.takeIf { it.isNotEmpty() }
	}

	/**
	 * Returns a "network" failure for a URL OkHttp rejects; otherwise decodes the response, which
	 * use closes afterwards.
	 */
	suspend fun <T> fetchUrl(
		rawUrl: String,
		settings: EventSettings,
		decode: (Response) -> T,
	): ApiResult<T> {
		val resolved =
			try {
				Request.Builder().url(rawUrl).build()
			} catch (error: IllegalArgumentException) {
				return failure(
					"network",
					"Adresse invalide.",
				)
			}
		val call = trackSelector.newCall(resolved)
		// Stored before execution so refreshPlaylist can cancel the request in flight.
		settings.call = call
		// Covers a cancellation flagged before the call was stored, which refreshPlaylist could
		// not reach.
		if (settings.cancelled) {
			call.cancel()
		}

		return withContext(dispatcher) {
			call.execute().use { response ->
				if (settings.cancelled) ApiFailure(deletedError()) else ApiSuccess(decode(response))
			}
		}
	}

	private suspend fun importM3u(
		playlist: Playlist,
		listener: EventBatcher,
		settings: EventSettings,
	): ApiResult<CatalogResult> {
		val url =
			playlist.url
				?.trim()
				?.takeIf { it.isNotEmpty() }
				?: return failure("network", "Adresse de la playlist invalide.")
		val parsed =
			when (val result = fetchUrl(url, settings) { response -> listener.readM3u(response) }) {
				is ApiFailure -> return result
				is ApiSuccess -> result.value
			}
		// Nothing readable was added, so the import fails as empty and refreshCatalog clears the
		// provisional rows.
		if (listener.totalCount == 0) {
			return failure(
				"empty_playlist",
				"La playlist ne contient aucune cha\u00eene lisible.",
			)
		}
		listener.flush()
		return ApiSuccess(listener.createRecord(parsed.epgUrl, parsed.count))
	}

	private suspend fun importXtream(
		playlist: Playlist,
		listener: EventBatcher,
		settings: EventSettings,
	): ApiResult<CatalogResult> {
		val xtream = xtreamApi(playlist)
		when (val validation = xtream.fetch(null) { response -> xtream.readAccount(response) }) {
			is ApiFailure -> return validation
			is ApiSuccess -> Unit
		}
		val sink: suspend (StreamItem) -> Unit = { stream -> listener.add2(stream) }
		var routed = 0
		// Live, VOD and series are fetched in that order, each streaming into the batcher through
		// sink; routed adds lastCount after each successful fetch, and cancellation is checked
		// between fetches.
		for (fetchBlock in listOf(xtream::liveStreams, xtream::vodStreams, xtream::series)) {
			if (settings.cancelled) {
				throw MutexUnlockException()
			}
			when (val page = fetchBlock(sink)) {
				is ApiFailure -> return page
				is ApiSuccess -> routed += xtream.lastResult
			}
		}
		listener.flush()
		return ApiSuccess(listener.createRecord(null, routed))
	}

	companion object {
		fun deletedError(): ApiError = ApiError(null, "deleted", "La playlist a \u00e9t\u00e9 supprim\u00e9e.", null)

		fun failure(
			code: String,
			message: String,
		): ApiFailure = ApiFailure(ApiError(null, code, message, null))

		/**
		 * computeIfAbsent is atomic, so concurrent callers for the same id always share one Mutex.
		 */
		fun ConcurrentHashMap<Long, Mutex>.mutexFor(id: Long): Mutex = computeIfAbsent(id) { Mutex() }

		/** Une tache annulee signale la suppression de la playlist plutot que l'erreur d'origine. */
		fun resolveError(
			settings: EventSettings,
			error: ApiError,
		): ApiError = if (settings.cancelled) deletedError() else error

		fun toEpgProgram(entity: EpgEntity): EpgProgram =
			EpgProgram(
				entity.channelId,
				entity.title,
				entity.description,
				entity.start,
				entity.stop,
				null,
			)
	}
}
