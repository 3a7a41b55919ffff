/*
 * A three-argument coroutine that turns one input value into a flow and forwards every emission to
 * the given collector through FlowEmitter.emitAll. Variant 0 takes a media id and joins import
 * progress, resume rows, progress and history into loaded content. Variant 1 takes a catalog item
 * and loads movie details. Variant 2 takes a selected item, builds a MediaCard for it and picks a
 * matching detail flow. invoke creates a fresh instance per call that holds the collector and the
 * input.
 */
package unnamed

class LoadContentCoroutine(
	completion: ContinuationSink?,
	val owner: ContentLoader,
	val variant: Byte
) : ContinuationBase(3, completion), Function3<Any?, Any?, Any?, Any?> {

	var started: Boolean = false
	var collector: FlowSink? = null
	var input: Any? = null

	override fun invoke(collector: Any?, value: Any?, completion: Any?): Any? {
		val owner = this.owner
		val sink = collector as FlowSink?
		val cont = completion as ContinuationSink?
		return when (variant.toInt()) {
			0 -> {
				val instance = LoadContentCoroutine(cont, owner, 0)
				instance.collector = sink
				instance.input = value
				instance.invokeSuspend(Result.success(Unit))
			}

			1 -> {
				val instance = LoadContentCoroutine(cont, owner, 1)
				instance.collector = sink
				instance.input = value
				instance.invokeSuspend(Result.success(Unit))
			}

			else -> {
				val instance = LoadContentCoroutine(cont, owner, 2)
				instance.collector = sink
				instance.input = value
				instance.invokeSuspend(Result.success(Unit))
			}
		}
	}

	override fun invokeSuspend(result: Result<Any?>): Any? {
		var outcome: Any? = Unit
		val suspended = SuspendSignal.COROUTINE_SUSPENDED
		when (variant.toInt()) {
			0 -> {
				val state = this.collector
				val wrapper = this.input
				ResultChecks.throwOnFailure(result)
				val started = this.started
				if (started) {
					if (!started) {
						CoroutineChecks.fail("call to 'resume' before 'invoke' with coroutine")
						outcome = null
					}
				} else {
					val mediaId = wrapper as Long?
					val flow: MediaFlow
					// A null id yields a single LoadedContent with empty details, and the database
					// is not queried.
					if (mediaId == null) {
						val details = ContentDetails(null, null, null, null, null, 255)
						val loaded = LoadedContent(mediaId, details)
						flow = SimpleFlow(loaded, 2)
					} else {
						val id: Long = mediaId
						val loader = this.owner
						val content = loader.repository.content
						val catalog = content.catalog
						val importCatalog = content.catalog
						// The imports table is observed for this id on the catalog's dispatcher
						// and passed through distinct, so a repeated query result does not restart
						// the chain below.
						val imports = ScopeRunner.onContext(
							FlowOps.distinct(
								FlowSupport.observeTables(importCatalog.dao.database, arrayOf("imports"), LongQuery(id, 16))
							),
							importCatalog.dispatcher
						)
						// Each source is wrapped in CatchingFlow with its own handler. A failing
						// query is then handled by that handler instead of ending the combined
						// flow.
						val importsHandler = FlowErrorHandler(3, null, 3)
						val importsSafe = FlowOps.distinct(CatchingFlow(imports, importsHandler, 1))
						val sessionState = loader.session.state
						val progressCombiner = ProgressCombiner(3, null)
						// Import rows are combined with the session state before switchLatest. A
						// new combination therefore replaces the previous ImportStateLoader work,
						// and only the latest input is loaded.
						val importProgress = DerivedFlow(importsSafe, sessionState, progressCombiner, 0)
						val importLoader = ImportStateLoader(loader, id, null, 1)
						val importResult = FlowTransforms.switchLatest(importProgress, LatestTransform(importLoader, null, 0))
						val startEmitter = StartEmitter(2, null, 0)
						val importFlow = StartingFlow(startEmitter, importResult)
						val dao = catalog.dao
						// Resume rows are queried again whenever the resume, items or resume_meta
						// tables change.
						val resumeRows = FlowSupport.observeTables(
							dao.database,
							arrayOf("resume", "items", "resume_meta"),
							CatalogQuery(20, id, dao)
						)
						val resumeHandler = FlowErrorHandler(3, null, 4)
						val resumeSafe = CatchingFlow(resumeRows, resumeHandler, 1)
						val progress = catalog.observeProgress(id)
						val progressHandler = FlowErrorHandler(3, null, 5)
						val progressSafe = CatchingFlow(progress, progressHandler, 1)
						val history = catalog.observeHistory(id)
						val historyHandler = FlowErrorHandler(3, null, 6)
						// Resume, progress and history are merged by TripleMerger and
						// deduplicated. ResumeLoader then works only on the latest merged value.
						val details = FlowOps.distinct(
							FlowCombiner.combine(
								resumeSafe,
								progressSafe,
								CatchingFlow(history, historyHandler, 1),
								TripleMerger(4, null, 1)
							)
						)
						val resumeLoader = ResumeLoader(loader, id, null)
						val detailResult = FlowTransforms.switchLatest(details, LatestTransform(resumeLoader, null, 0))
						val pairMerger = PairMerger(3, null, 1)
						// The import branch and the detail branch are joined by PairMerger, and
						// the result is mapped together with the media id.
						val combined = DerivedFlow(importFlow, detailResult, pairMerger, 0)
						flow = MappedFlow(combined, mediaId, 5)
					}
					// Collector and input are cleared and started is set before emitting. As a
					// result, the instance holds neither reference afterwards, and a resume
					// returns the outcome instead of building the flow again.
					this.collector = null
					this.input = null
					this.started = true
					// If emitAll suspends, the outcome becomes the suspension marker. Otherwise
					// Unit is returned once the whole flow has been forwarded.
					if (FlowEmitter.emitAll(state, flow, this) === suspended) {
						outcome = suspended
					}
				}
				return outcome
			}

			1 -> {
				val state = this.collector
				val wrapper = this.input
				ResultChecks.throwOnFailure(result)
				val started = this.started
				if (started) {
					if (!started) {
						CoroutineChecks.fail("call to 'resume' before 'invoke' with coroutine")
						outcome = null
					}
				} else {
					val extItemPlaylist = wrapper as CatalogItem?
					val flow: SimpleFlow
					// Without an item, the collector receives a single null.
					if (extItemPlaylist == null) {
						flow = SimpleFlow(null, 2)
					} else {
						val streamId = extItemPlaylist.streamId
						val key = StringJoin.concat("movie:", streamId)
						val title = extItemPlaylist.title
						val imageUrl = extItemPlaylist.imageUrl
						val rating = extItemPlaylist.rating
						val kind = MediaKind.MOVIE
						val card = PreviewCard(key, kind, title, null, imageUrl, rating, null, null, true, 3816)
						val loader = this.owner
						// The movie card and the stream id are handed to DetailLoader, and that
						// loader becomes the source of the flow.
						val detailLoader = DetailLoader(card, loader, streamId, null, 2)
						flow = SimpleFlow(detailLoader, 4)
					}
					this.collector = null
					this.input = null
					this.started = true
					if (FlowEmitter.emitAll(state, flow, this) === suspended) {
						outcome = suspended
					}
				}
				return outcome
			}

			else -> {
				val state = this.collector
				val wrapper = this.input
				ResultChecks.throwOnFailure(result)
				val started = this.started
				if (started) {
					if (!started) {
						CoroutineChecks.fail("call to 'resume' before 'invoke' with coroutine")
						outcome = null
					}
				} else {
					// Each kind of selection maps to a card keyed by a kind prefix and its id.
					// SelectedNothing and a null selection give no card, and any other subtype
					// fails.
					val selected = wrapper as SelectedItem?
					val card: PreviewCard?
					if (selected != null) {
						if (selected is SelectedMovie) {
							val movie = selected.item
							val key = StringJoin.concat("movie:", movie.streamId)
							val title = movie.title
							val imageUrl = movie.imageUrl
							val rating = movie.rating
							val kind = MediaKind.MOVIE
							card = PreviewCard(key, kind, title, null, imageUrl, rating, null, null, false, 3816)
						} else if (selected is SelectedSeries) {
							val series = selected.item
							val key = StringJoin.concat("series:", series.seriesId)
							val title = series.title
							val overview = series.overview
							val cover = series.cover
							val rating = series.rating
							val genre = series.genre
							val kind = MediaKind.SERIES
							card = PreviewCard(key, kind, title, overview, cover, rating, genre, null, false, 7392)
						} else if (selected is SelectedChannel) {
							val channel = selected.item
							val key = StringJoin.concat("channel:", channel.streamId)
							val title = channel.title
							val imageUrl = channel.imageUrl
							val subtitle = channel.subtitle
							// An empty subtitle becomes null on the card.
							val shownSubtitle = if (subtitle.length == 0) null else subtitle
							val kind = MediaKind.CHANNEL
							card = PreviewCard(key, kind, title, null, imageUrl, null, null, shownSubtitle, false, 7144)
						} else if (selected is SelectedEpisode) {
							val episode = selected.item
							val key = StringJoin.concat("episode:", episode.episodeId)
							val title = episode.title
							var imageUrl = episode.imageUrl
							// An episode without its own image falls back to its source's image.
							// It gets null when there is no source either.
							if (imageUrl == null) {
								val source = episode.source
								imageUrl = if (source != null) source.imageUrl else null
							}
							val kind = MediaKind.EPISODE
							card = PreviewCard(key, kind, title, null, imageUrl, null, null, null, false, 8168)
						} else {
							if (selected !is SelectedNothing) {
								WhenChecks.fail(selected)
								throw NullPointerException()
							}
							card = null
						}
					} else {
						card = null
					}

					val loader = this.owner
					val flow: MediaFlow
					// When there is a card, movies load details and channels with a non-blank key
					// observe their channel rows. Episodes go through EpisodeLoader, and every
					// other case emits the card once.
					if (selected != null && card != null) {
						if (selected is SelectedMovie) {
							val streamId = selected.item.streamId
							val detailLoader = DetailLoader(card, loader, streamId, null, 2)
							flow = SimpleFlow(detailLoader, 4)
						} else if (selected is SelectedChannel) {
							val channel = selected.item
							val channelKey = channel.channelKey
							// A channel without a usable key cannot be looked up, so only the
							// plain card is emitted.
							if (channelKey != null && !StringChecks.isBlank(channelKey)) {
								val repository = loader.repository
								val channelId = channel.id
								val channelRows = repository.content.catalog.observeChannel(channelId, channelKey)
								val mapped = MappedFlow(channelRows, card, 6)
								val emitter = CardEmitter(card, null, 24)
								// Channel rows are mapped onto the card and combined with
								// CardEmitter in a StartingFlow. Any error in that chain goes to
								// ChannelFallback.
								val startedFlow = StartingFlow(emitter, mapped)
								val fallback = ChannelFallback(card, null)
								flow = CatchingFlow(startedFlow, fallback, 1)
							} else {
								flow = SimpleFlow(card, 2)
							}
						} else if (selected is SelectedEpisode) {
							val episodeLoader = EpisodeLoader(card, selected, loader, null)
							flow = SimpleFlow(episodeLoader, 4)
						} else {
							flow = SimpleFlow(card, 2)
						}
					} else {
						// With no card, the flow follows the owner's fallback source. Each
						// distinct value goes to a new variant-1 coroutine, which treats it as a
						// catalog item and loads movie details. switchLatest drops the work for an
						// older value when a newer one arrives.
						val fallback = loader.fallback
						flow = FlowTransforms.switchLatest(
							FlowOps.distinct(SourceFlow(fallback, 1)),
							LoadContentCoroutine(null, loader, 1)
						)
					}
					this.collector = null
					this.input = null
					this.started = true
					if (FlowEmitter.emitAll(state, flow, this) === suspended) {
						outcome = suspended
					}
				}
				return outcome
			}
		}
	}
}
