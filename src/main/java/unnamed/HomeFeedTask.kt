/*
 * Dispatchable whose dispatch picks one of twelve behaviours by kind and casts target to the owner
 * that behaviour needs. Most branches forward a value or replace a state holder's value in a
 * compareAndSet retry loop. Kind 5, ensureLoaded and loadByIds are hand-written suspend state
 * machines: each keeps its step in a continuation label and returns COROUTINE_SUSPENDED when its
 * callee suspends. Kind 7 builds the home feed. It filters snapshot content with a hidden-group
 * check, dedupes and caps it, turns it into keyed cards grouped into sections, picks a featured
 * item and publishes all of it to the model's uiState.
 */
package unnamed

import android.os.Build
import android.view.View
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import sn.webntic.sunuplayer.ui.home.ValuePair

class HomeFeedTask(val target: Any?, val kind: Byte) : Dispatchable {
    /**
     * Builds a kind 1 task, so dispatch routes to loadByIds with catalogStore as target; scope is
     * not stored.
     */
    constructor(scope: CoroutineScopeRef, catalogStore: CatalogStore) : this(catalogStore, 1)

    override fun dispatch(value: Any?, completion: ContinuationSink?): Any? {
        val owner = this.target
        when (kind.toInt()) {
            0x0 -> {
                val controller = owner as ViewController
                // Api34Helper runs only on API level 34 or higher; on older versions this branch
                // just returns Unit.
                if (Build.VERSION.SDK_INT >= 34) Api34Helper.apply(controller.host(), controller.view as View)
                return Unit
            }
            0x1 -> return loadByIds(value as List<*>, completion)
            0x2 -> {
                (owner as Action).perform()
                return Unit
            }
            0x3 -> return ensureLoaded(completion)
            0x4 -> {
                val flagState = value as FlagState
                val state = (owner as LayoutStore).state
                // The copy is rebuilt from a freshly read current value on every attempt, so a
                // concurrent writer's change is kept rather than overwritten.
                do {
                    val current = state.value
                    val updated = LayoutState.copy(current as LayoutState, null, null, null, flagState.isSet(), null, null, 447)
                } while (!state.compareAndSet(current, updated))
                return Unit
            }
            0x5 -> {
                // reuse the caller's continuation when it is resuming this call
                val continuation = if (completion is ForwardContinuation && (completion.label and Int.MIN_VALUE) != 0) {
                    // Clearing the top bit, which marks a resume, leaves the plain step number in
                    // label: 0 to start, 1 after send.
                    completion.label -= Int.MIN_VALUE
                    completion
                } else {
                    ForwardContinuation(this, completion)
                }
                val result = continuation.result
                when (continuation.label) {
                    0 -> {
                        Results.throwOnFailure(result)
                        val collector = owner as ForwardingCollector
                        // A null value is sent as FeedSupport.NULL_VALUE rather than as null.
                        val next = if (value == null) FeedSupport.NULL_VALUE else value
                        // label is set before send so that, if send suspends, the resume lands in
                        // step 1 and only rethrows a failed result.
                        continuation.label = 1
                        val sent = collector.downstream.send(continuation, next)
                        if (sent === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> Results.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            0x6 -> {
                (owner as ValueRef).value = value
                // This branch never returns normally: the value is stored in the ValueRef first,
                // and then AbortException carrying this task is thrown.
                throw AbortException(this)
            }
            0x7 -> {
                val pair = value as ValuePair
                // contextId may be null; it feeds the hidden check, the featured-pick check and
                // the final state flag.
                val contextId = pair.first as Long?
                val snapshot = pair.second as CatalogSnapshot
                val model = owner as HomeFeedModel
                val uiState = model.uiState
                // isHidden takes a group id, or a category title for category pairs, and returns a
                // Boolean; true drops that entry from every row and from featured selection.
                val isHidden = BoundFunction(contextId, model, 21)
                val ownerFunction = OwnerFunction(model, 5)
                val movieCategories = snapshot.movieCategories
                val recentMovies = snapshot.recentMovies
                // Sections are appended in a fixed order: continue, favorites, live,
                // recent_movies, recent_series, then up to 10 movie and 10 series category rows.
                val sections = ArrayList<Any?>()

                val continueSource = snapshot.continueItems
                val continueItems = SequenceSource(continueSource, 1)
                val continueFilter = BoundFunction(ownerFunction, isHidden, 20)
                // The continue row is a chain of lazy sequence stages (filter by continueFilter,
                // map, filter by predicate, keyed stage), and nothing runs until
                // SequenceUtils.toList.
                val filtered = FilterSequence(continueItems, true, continueFilter)
                val selector = SelectorFunction(27)
                val mapped = MapSequence(filtered, selector)
                val predicate = PredicateFunction(3)
                val remaining = FilterSequence(mapped, false, predicate)
                val keySelector = SelectorFunction(28)
                val keyed = KeyedSequence(remaining, keySelector, 1)
                val keyedAny: Any = keyed
                // A TrimmableSequence is cut with its own take(); any other sequence is wrapped in
                // LimitedSequence.
                val continueList = SequenceUtils.toList(if (keyedAny is TrimmableSequence) keyedAny.take() else LimitedSequence(keyed))
                FeedSupport.addSection(sections, "continue", SectionType.CONTINUE, null, continueList)

                val visibleFavorites = ArrayList<Any?>()
                for (item in snapshot.favoriteChannels) {
                    if (!(isHidden.invoke((item as MediaItem).groupId) as Boolean)) visibleFavorites.add(item)
                }
                val liveFavorites = ArrayList<Any?>()
                // liveFavorites serves only to collect liveIdList, which every favorite channel
                // card receives.
                for (item in visibleFavorites) {
                    if ((item as MediaItem).kind == MediaKind.LIVE) liveFavorites.add(item)
                }
                val liveIds = ArrayList<Any?>(CollectionUtils.sizeOrDefault(liveFavorites, 10))
                for (item in liveFavorites) liveIds.add((item as MediaItem).id)
                val liveIdList = IterableUtils.toList(liveIds)
                val favoriteCards = ArrayList<Any?>()
                for (item in visibleFavorites) {
                    val media = item as MediaItem
                    val mediaKind = media.kind
                    val id = media.id
                    // Ordinal 0 becomes a ChannelCard and ordinal 1 a MediaCard, ordinal 2 is
                    // skipped, and any other ordinal throws; for example, id 42 gets the key
                    // "fav:42".
                    when (mediaKind.ordinal) {
                        0 -> favoriteCards.add(ChannelCard(StringConcat.concat("fav:", id), media, liveIdList))
                        1 -> favoriteCards.add(MediaCard(StringConcat.concat("fav:", id), media, null))
                        2 -> {}
                        else -> {
                            WhenErrors.noBranch(mediaKind)
                            throw NullPointerException()
                        }
                    }
                }
                val visibleFavoriteSeries = ArrayList<Any?>()
                for (item in snapshot.favoriteSeries) {
                    if (!(isHidden.invoke((item as SeriesItem).groupId) as Boolean)) visibleFavoriteSeries.add(item)
                }
                for (item in visibleFavoriteSeries) {
                    val series = item as SeriesItem
                    favoriteCards.add(SeriesCard(StringConcat.concat("fav:", series.id), series))
                }
                // Series cards are appended after media cards, and deduplication is by card id. So
                // a channel and a series that share id 7 both give "fav:7", and only the first,
                // the channel, stays. At most 20 unique cards remain.
                val seenFavorites = HashSet<Any?>()
                val uniqueFavorites = ArrayList<Any?>()
                for (card in favoriteCards) {
                    if (seenFavorites.add((card as FeedCard).getId())) uniqueFavorites.add(card)
                }
                val favoriteList = IterableUtils.take(20, uniqueFavorites)
                FeedSupport.addSection(sections, "favorites", SectionType.FAVORITES, null, favoriteList)

                val visibleLive = ArrayList<Any?>()
                for (item in snapshot.liveChannels) {
                    if (!(isHidden.invoke((item as MediaItem).groupId) as Boolean)) visibleLive.add(item)
                }
                // Live channels are deduped by id, keeping the first occurrence, and then capped
                // at 20. Every card carries the ids of all kept channels: for ids 1, 1, 2 the row
                // is live:1 and live:2, each holding [1, 2].
                val seenLive = HashSet<Any?>()
                val uniqueLive = ArrayList<Any?>()
                for (item in visibleLive) {
                    if (seenLive.add((item as MediaItem).id)) uniqueLive.add(item)
                }
                val topLive = IterableUtils.take(20, uniqueLive)
                val topLiveIds = ArrayList<Any?>(CollectionUtils.sizeOrDefault(topLive, 10))
                for (item in topLive) topLiveIds.add((item as MediaItem).id)
                val liveCards = ArrayList<Any?>(CollectionUtils.sizeOrDefault(topLive, 10))
                for (item in topLive) {
                    val media = item as MediaItem
                    liveCards.add(ChannelCard(StringConcat.concat("live:", media.id), media, topLiveIds))
                }
                FeedSupport.addSection(sections, "live", SectionType.LIVE, null, liveCards)

                val visibleRecent = ArrayList<Any?>()
                val recentIterator = recentMovies.iterator()
                while (recentIterator.hasNext()) {
                    val item = recentIterator.next()
                    if (!(isHidden.invoke((item as MediaItem).groupId) as Boolean)) visibleRecent.add(item)
                }
                // Recent movies are deduped by id, keeping the first occurrence, then capped at 20
                // and keyed "recent:" plus the id.
                val seenRecent = HashSet<Any?>()
                val uniqueRecent = ArrayList<Any?>()
                for (item in visibleRecent) {
                    if (seenRecent.add((item as MediaItem).id)) uniqueRecent.add(item)
                }
                val topRecent = IterableUtils.take(20, uniqueRecent)
                val recentCards = ArrayList<Any?>(CollectionUtils.sizeOrDefault(topRecent, 10))
                for (item in topRecent) {
                    val media = item as MediaItem
                    recentCards.add(MediaCard(StringConcat.concat("recent:", media.id), media, null))
                }
                FeedSupport.addSection(sections, "recent_movies", SectionType.RECENT_MOVIES, null, recentCards)

                val visibleRecentSeries = ArrayList<Any?>()
                for (item in snapshot.recentSeries) {
                    if (!(isHidden.invoke((item as SeriesItem).groupId) as Boolean)) visibleRecentSeries.add(item)
                }
                // Unlike the other rows, recent series are not deduplicated before the cap of 20.
                val topRecentSeries = IterableUtils.take(20, visibleRecentSeries)
                val recentSeriesCards = ArrayList<Any?>(CollectionUtils.sizeOrDefault(topRecentSeries, 10))
                for (item in topRecentSeries) {
                    val series = item as SeriesItem
                    recentSeriesCards.add(SeriesCard(StringConcat.concat("recents:", series.id), series))
                }
                FeedSupport.addSection(sections, "recent_series", SectionType.RECENT_SERIES, null, recentSeriesCards)

                val visibleMovieCategories = ArrayList<Any?>()
                for (entry in movieCategories) {
                    if (!(isHidden.invoke((entry as ValuePair).first) as Boolean)) visibleMovieCategories.add(entry)
                }
                // Only the first 10 visible categories are used. The key index also advances for a
                // category whose row ends up empty and is skipped, so the keys of the kept rows
                // can skip an index.
                val movieCategoryIterator = IterableUtils.take(10, visibleMovieCategories).iterator()
                var movieIndex = 0
                while (movieCategoryIterator.hasNext()) {
                    val entry = movieCategoryIterator.next()
                    val nextIndex = movieIndex + 1
                    if (movieIndex < 0) {
                        CollectionUtils.indexOverflow()
                        throw NullPointerException()
                    }
                    val category = entry as ValuePair
                    val title = category.first as String
                    val items = category.second as List<*>
                    val key = StringConcat.concatIndex("mcat", movieIndex)
                    val seen = HashSet<Any?>()
                    val unique = ArrayList<Any?>()
                    for (item in items) {
                        if (seen.add((item as MediaItem).id)) unique.add(item)
                    }
                    // Within a category, items are deduped by id and capped at 20, so a category
                    // row holds at most 20 media cards plus its ViewAllCard.
                    val top = IterableUtils.take(20, unique)
                    val cards = ArrayList<Any?>(CollectionUtils.sizeOrDefault(top, 10))
                    for (item in top) {
                        val media = item as MediaItem
                        cards.add(MediaCard(StringJoin.join3(key, ":", media.id), media, null))
                    }
                    // An empty category gets no section and no ViewAllCard; otherwise the
                    // ViewAllCard, keyed key + ":all", is added after the media cards.
                    if (!cards.isEmpty()) {
                        val withAll = IterableUtils.plus(cards, ViewAllCard(key + ":all", ContentType.MOVIES, title))
                        FeedSupport.addSection(sections, key, SectionType.MOVIE_CATEGORY, title, withAll)
                    }
                    movieIndex = nextIndex
                }

                val visibleSeriesCategories = ArrayList<Any?>()
                for (entry in snapshot.seriesCategories) {
                    if (!(isHidden.invoke((entry as ValuePair).first) as Boolean)) visibleSeriesCategories.add(entry)
                }
                val seriesCategoryIterator = IterableUtils.take(10, visibleSeriesCategories).iterator()
                var seriesIndex = 0
                while (seriesCategoryIterator.hasNext()) {
                    val entry = seriesCategoryIterator.next()
                    val nextIndex = seriesIndex + 1
                    if (seriesIndex < 0) {
                        CollectionUtils.indexOverflow()
                        throw NullPointerException()
                    }
                    val category = entry as ValuePair
                    val title = category.first as String
                    val items = category.second as List<*>
                    val key = StringConcat.concatIndex("scat", seriesIndex)
                    // Series category items are capped at 20 without deduplication; the cards are
                    // keyed with the scat index, ":" and the series id.
                    val top = IterableUtils.take(20, items)
                    val cards = ArrayList<Any?>(CollectionUtils.sizeOrDefault(top, 10))
                    for (item in top) {
                        val series = item as SeriesItem
                        cards.add(SeriesCard(StringJoin.join3(key, ":", series.id), series))
                    }
                    if (!cards.isEmpty()) {
                        val withAll = IterableUtils.plus(cards, ViewAllCard(key + ":all", ContentType.SERIES, title))
                        FeedSupport.addSection(sections, key, SectionType.SERIES_CATEGORY, title, withAll)
                    }
                    seriesIndex = nextIndex
                }

                val state = uiState.value as HomeFeedState
                val recentSource = SequenceSource(recentMovies, 1)
                val categorySource = SequenceSource(movieCategories, 1)
                val categoryItems = TransformFunction(0)
                // The offered items are the recent movies followed by every movie category's item
                // list, flattened lazily; the hidden check is not applied to this sequence.
                val sources = arrayOf<ItemSequence>(recentSource, FlattenSequence(categorySource, categoryItems, FlattenDefaults.ITERATOR))
                val allSources = SequenceSource(sources, 0)
                val itemsOf = PredicateFunction(1)
                val allItems = FlattenSequence(allSources, PredicateFunction(2), itemsOf)
                var featured = state.featured
                // Besides being offered, the current pick must exist, must belong to the same
                // contextId and must not be in a hidden group; failing any of these clears it so a
                // new one is drawn.
                if (featured != null && FeedSupport.areEqual(state.contextId, contextId) && !(isHidden.invoke(featured.groupId) as Boolean)) {
                    // keep the current pick only while it is still among the offered items
                    val iterator = FlattenIterator(allItems)
                    var present = false
                    // Linear scan that stops at the first item whose id matches the current pick.
                    while (iterator.hasNext()) {
                        if (FeedSupport.areEqual((iterator.next() as MediaItem).id, featured.id)) {
                            present = true
                            break
                        }
                    }
                    if (!present) featured = null
                } else {
                    featured = null
                }
                if (featured == null) {
                    val random = model.random
                    // Visible recent movies come first. Only when none remain are the items of
                    // visible movie categories gathered and filtered again, and if those are empty
                    // too, featured stays null. With 5 candidates, random.nextInt(5) picks an
                    // index from 0 to 4.
                    var candidates: ArrayList<*>? = FeedSupport.filterVisible(isHidden, recentMovies)
                    if (candidates!!.isEmpty()) {
                        val visibleCategories = ArrayList<Any?>()
                        for (entry in movieCategories) {
                            if (!(isHidden.invoke((entry as ValuePair).first) as Boolean)) visibleCategories.add(entry)
                        }
                        val categoryMedia = ArrayList<Any?>()
                        for (entry in visibleCategories) {
                            ListUtils.addAll((entry as ValuePair).second as Iterable<*>, categoryMedia)
                        }
                        candidates = FeedSupport.filterVisible(isHidden, categoryMedia)
                    }
                    if (candidates!!.isEmpty()) candidates = null
                    featured = if (candidates != null) candidates.get(random.nextInt(candidates.size)) as MediaItem else null
                }
                // Sections and featured are written onto whatever uiState holds at the moment of
                // each attempt. The boolean is true unless contextId is non-null and the snapshot
                // is INITIAL_SNAPSHOT.
                do {
                    val current = uiState.value
                    val updated = HomeFeedState.copy(
                        current as HomeFeedState, contextId, sections, featured,
                        contextId == null || snapshot !== HomeFeedModel.INITIAL_SNAPSHOT, null, 16
                    )
                } while (!uiState.compareAndSet(current, updated))
                return Unit
            }
            0x8 -> {
                // Any Number is accepted and narrowed to Float.
                val floatValue = (value as Number).toFloat()
                (owner as ProgressHolder).progress.set(floatValue)
                return Unit
            }
            0x9 -> {
                val flagState = value as FlagState
                val state = (owner as SecondaryStore).state
                // Same retry loop as kind 4, copying only the incoming flag from a freshly read
                // state.
                do {
                    val current = state.value
                    val updated = SecondaryState.copy(current as SecondaryState, null, flagState.isSet(), 7)
                } while (!state.compareAndSet(current, updated))
                return Unit
            }
            0xa -> {
                val removedBadges = value as Map<*, *>
                (owner as MapHolder).mapState.publish(removedBadges)
                return Unit
            }
            else -> {
                val pair = value as ValuePair
                val oldAction = pair.first as FlagState
                val newAction = pair.second as StatusInput
                val store = owner as StatusStore
                val state = store.state
                val current = state.value as Status
                // A ComputedStatus is always replaced by a new status, InitialStatus is replaced
                // only while oldAction is not set, and any other status is left unchanged.
                if (current is ComputedStatus) {
                    val next = store.createStatus(oldAction, newAction)
                    state.updateState(null, next)
                } else if (FeedSupport.areEqual(current, InitialStatus.INSTANCE) && !oldAction.isSet()) {
                    val next = store.createStatus(oldAction, newAction)
                    state.updateState(null, next)
                }
                return Unit
            }
        }
    }

    /**
     * Step 0 calls refresh(true) only when the holder's status is not LoadedState, suspending if
     * refresh does; if the status is already loaded, it returns Unit without refreshing. Step 1 is
     * the resume after refresh and only rethrows a failed result.
     */
    fun ensureLoaded(completion: ContinuationSink?): Any? {
        val holder = target as CoroutineStateHolder
        // reuse the caller's continuation when it is resuming this call
        val continuation = if (completion is EnsureLoadedContinuation && (completion.label and Int.MIN_VALUE) != 0) {
            completion.label -= Int.MIN_VALUE
            completion
        } else {
            EnsureLoadedContinuation(this, completion)
        }
        val result = continuation.result
        when (continuation.label) {
            0 -> {}
            1 -> {
                Results.throwOnFailure(result)
                return Unit
            }
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        Results.throwOnFailure(result)
        if (holder.status.current() !is LoadedState) {
            // label is set before refresh so that a suspended refresh resumes into step 1 instead
            // of refreshing again.
            continuation.label = 1
            val refreshed = holder.refresh(true, continuation)
            if (refreshed === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        return Unit
    }

    /**
     * Collects the ids of missing into a set, so a duplicate is requested once: refs 3, 3, 7 give
     * {3, 7}. It then asks the repository to load them, suspending if the load does. A failure at
     * either step becomes a FailureResult instead of escaping the when.
     */
    fun loadByIds(missing: List<*>, completion: ContinuationSink?): Any? {
        // reuse the caller's continuation when it is resuming this call
        val continuation = if (completion is LoadByIdsContinuation && (completion.label and Int.MIN_VALUE) != 0) {
            completion.label -= Int.MIN_VALUE
            completion
        } else {
            LoadByIdsContinuation(this, completion)
        }
        val result = continuation.result
        val outcome: Any? = when (continuation.label) {
            0 -> {
                Results.throwOnFailure(result)
                val store = target as CatalogStore
                try {
                    val repository = store.repository
                    val ids = HashSet<Long>()
                    for (item in missing) ids.add((item as ItemRef).id)
                    // label is set before load so that a suspended load resumes into step 1, where
                    // only its result is checked.
                    continuation.label = 1
                    if (repository.load(ids, continuation) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    Unit
                } catch (e: Throwable) {
                    FailureResult(e)
                }
            }
            1 -> try {
                Results.throwOnFailure(result)
                Unit
            } catch (e: Throwable) {
                FailureResult(e)
            }
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // failures are swallowed unless the call was cancelled
        val error = ResultValues.exceptionOrNull(outcome)
        if (error != null && error is CancellationException) throw error
        return Unit
    }
}
