/*
 * Runs one of thirty bodies, chosen by kind, against the two captured values and the single
 * argument to invoke. Each branch casts first, second and often arg to the types it expects, so a
 * mismatched pairing fails with ClassCastException only when invoke runs. Most branches perform a
 * side effect and return Unit.INSTANCE; others return a Callback, a list of pairs, a Boolean, a
 * Merger, a Placeholder or a new RepositoryView. Instances compose: branch 20 calls another
 * DispatchLambda held in second, and branch 24 calls a Function1 held in first.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Single-argument lambda: {@code kind} selects the body, {@code first} and {@code second} are its captured values.
 */
public final class DispatchLambda implements Function1 {
    /**
     * Chooses the branch of invoke; 0 to 28 have their own bodies, and any other value, negatives
     * included, falls to the default branch, which builds a RepositoryView.
     */
    public final byte kind;
    /**
     * Captured values whose types depend on kind; nothing checks them at construction, so each
     * branch's casts are the only contract between a creator and this class.
     */
    public final Object first;
    public final Object second;
    /**
     * Whether a node chain looks among its descendants for a new child (ChainNode.replaceChild);
     * off, no search runs and no child is found.
     */
    public static boolean enabled = true;

    @Override
    public final Object invoke(Object arg) {
        byte kind = this.kind;
        // Starts as Ignored and only branches 16 and 18 change it: it stays Ignored when no
        // playlist id is present, becomes NeedsActivation when the playlist is not activated, and
        // becomes Opened after a selection is applied.
        ActivationOutcome activationState = ActivationOutcome.Ignored;
        Object result = null;
        ActivationOutcome activationStateOpened = ActivationOutcome.Opened;
        ActivationOutcome activationStateNeedActivation = ActivationOutcome.NeedsActivation;
        Destination destinationActivation = Destination.Activation;
        // Loop counter for branch 26 only.
        int i = 0;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            // Detaches the captured Disposable from the Disposer; branch 17 does the same for a
            // Registration.
            case 0:
                Disposer disposer = (Disposer) first;
                disposer.remove((Disposable) second);
                return unit;
            // Builds a Merger over the emitter and the source wrapped in an Adapter of variant 0.
            case 1:
                Emitter emitter = (Emitter) first;
                Source source = (Source) second;
                return new Merger(emitter, new Adapter(source, (byte) 0));
            case 2:
                Presenter presenter = (Presenter) first;
                PositionProvider positionProvider = (PositionProvider) second;
                // The provider is set before updatePosition so the position is computed from the
                // new provider; the returned Placeholder is built from its variant byte alone.
                presenter.setPositionProvider(positionProvider);
                presenter.updatePosition();
                return new Placeholder((byte) 0);
            case 3:
                TreeNode treeNode = (TreeNode) first;
                Modifier modifier = (Modifier) second;
                // arg is the incoming Modifier and the captured one is chained after it with then,
                // so the node ends up with arg followed by the captured modifier, replacing
                // whatever it held before.
                treeNode.setModifier(((Modifier) arg).then(modifier));
                return unit;
            case 4:
                PlayerScope playerScope = (PlayerScope) first;
                MutableStateValue mutableStateValue = (MutableStateValue) second;
                // Starts a ResetEffect for the snapshot passed as arg on the player's scope,
                // carrying the captured mutable state.
                ContextRunner.launch(playerScope, null, null, new ResetEffect((Snapshot) arg, mutableStateValue, null, (byte) 0), 3);
                return unit;
            case 5:
                JobOwner owner = (JobOwner) first;
                Holder holder = (Holder) second;
                // Cancels any running job and clears the reference, then completes the pending
                // signal with Unit and clears it; because both fields end null, a second call does
                // nothing.
                CancellableJob job = owner.job;
                if (job != null) {
                    job.cancel();
                }
                owner.job = null;
                CompletableDeferred sentinelNode = holder.signal;
                if (sentinelNode != null) {
                    sentinelNode.complete(unit);
                }
                holder.signal = null;
                return unit;
            case 6:
                Binding binding = (Binding) first;
                Context2 context2 = (Context2) second;
                // With a registry present, the context's entry is registered straight away;
                // otherwise a Listener2 and Listener3 pair is built around the context's
                // listeners, added to them, and registered on the registry resolved from the
                // parent.
                Registry matchResult = binding.registry;
                if (matchResult != null) {
                    MatchResult.register(matchResult, context2.entry);
                } else {
                    Parent parent = binding.parent;
                    if (parent == null) {
                        // With neither registry nor parent there is nothing to register with; if
                        // unreachable returns, invoke returns null instead of a Callback.
                        CoroutineErrors.unreachable("Unreachable");
                        return result;
                    }
                    Listeners listeners = context2.listeners;
                    listeners.getClass();
                    Listener2 listener2 = new Listener2(listeners, null);
                    Listener3 listener3 = new Listener3(listeners, listener2);
                    listeners.items.add(listener3);
                    MatchResult.register(parent.resolve().registry, listener3);
                }
                // Returned from both registration paths, holding the binding and the context.
                result = new DisposeCallback(binding, context2, (byte) 0);
                return result;
            case 7:
                Targets targets = (Targets) first;
                ComposeState composeState = (ComposeState) second;
                // Applies the effects given as arg to the captured targets, using the state's
                // value as read at this moment.
                Effects.apply((Effects) arg, targets, composeState.value);
                return unit;
            case 8:
                Layer layer = (Layer) first;
                SolidColorBrush solidColorBrush = (SolidColorBrush) second;
                DrawScope drawScope = (DrawScope) arg;
                // Content is drawn first so the layer's shape is painted over it; branch 9 is the
                // same but takes the shape from a Style.
                drawScope.drawContent();
                SizeScope.drawShape(drawScope, layer, solidColorBrush, 0.0f, null, 60);
                return unit;
            case 9:
                Style style = (Style) first;
                SolidColorBrush solidColorBrush2 = (SolidColorBrush) second;
                DrawScope drawScope2 = (DrawScope) arg;
                drawScope2.drawContent();
                SizeScope.drawShape(drawScope2, style.shape, solidColorBrush2, 0.0f, null, 60);
                return unit;
            case 10:
                Queue queue = (Queue) first;
                Observer observer = (Observer) second;
                // Removes the observer from the queue's observer collection.
                queue.observers.remove(observer);
                return unit;
            case 11:
                KindConverter kindConverter = (KindConverter) first;
                VodInfoEntity vodInfoEntity = (VodInfoEntity) second;
                Connection connection = (Connection) arg;
                // Null check on the connection: a null arg throws NullPointerException before the
                // insert. Branches 12 to 14 repeat this for imports, live info and misc info, each
                // through its own adapter.
                connection.getClass();
                kindConverter.vodInfoAdapter.insert(connection, vodInfoEntity);
                return unit;
            case 12:
                KindConverter kindConverter2 = (KindConverter) first;
                ImportRecord importRecord = (ImportRecord) second;
                Connection connection2 = (Connection) arg;
                connection2.getClass();
                kindConverter2.importAdapter.insert(connection2, importRecord);
                return unit;
            case 13:
                KindConverter kindConverter3 = (KindConverter) first;
                LiveInfo liveInfo = (LiveInfo) second;
                Connection connection3 = (Connection) arg;
                connection3.getClass();
                kindConverter3.liveInfoAdapter.insert(connection3, liveInfo);
                return unit;
            case 14:
                KindConverter kindConverter4 = (KindConverter) first;
                MiscInfo miscInfo = (MiscInfo) second;
                Connection connection4 = (Connection) arg;
                connection4.getClass();
                kindConverter4.miscInfoAdapter.insert(connection4, miscInfo);
                return unit;
            case 15:
                FlagHolder flagHolder = (FlagHolder) first;
                Brush brush = (Brush) second;
                DrawScope drawScope3 = (DrawScope) arg;
                drawScope3.drawContent();
                // The border goes over the drawn content only while at least one of the two flags
                // is true; both are unboxed from state values, so a null value fails here.
                if ((Boolean) flagHolder.firstFlag.getValue() || (Boolean) flagHolder.secondFlag.getValue()) {
                    SizeScope.drawBorder(drawScope3, brush, 0L, 0L, 0.0f, null, 126);
                }
                return unit;
            case 16:
                CacheHolder cacheHolder = (CacheHolder) first;
                StateValue stateValue = (MutableStateValue) second;
                CatalogItem catalogItem = (CatalogItem) arg;
                catalogItem.getClass();
                cacheHolder.getClass();
                // Nothing happens when the state has no playlist id; an unactivated state only
                // asks for activation, and only an activated one records the key and rewrites the
                // selection.
                String key = catalogItem.key;
                MutableStateFlow mutableState = cacheHolder.state;
                FavoritesState favoritesState = (FavoritesState) mutableState.getValue();
                if (favoritesState.playlistId != null) {
                    if (!favoritesState.activated) {
                        activationState = activationStateNeedActivation;
                    } else {
                        cacheHolder.selectedKey = key;
                        Iterable iterable = favoritesState.items;
                        ArrayList itemKeys = new ArrayList<>(Collections2Helper.collectionSizeOrDefault(iterable, 10));
                        for (CatalogItem entry : (Iterable<CatalogItem>) iterable) {
                            itemKeys.add(entry.key);
                        }
                        List allKeys = ListUtils.toList(itemKeys);
                        // The selection list is all item keys when the chosen key is among them,
                        // otherwise just that key: with items keyed a and b, choosing b keeps [a,
                        // b] while choosing c gives [c].
                        List keys = !allKeys.contains(key) ? Collections2Helper.listOf(key) : allKeys;
                        Object value;
                        // retry until the state update is applied
                        while (!mutableState.compareAndSet(value = mutableState.getValue(),
                                FavoritesState.copy((FavoritesState) value, null, null, null, false, ComposeRenderUtils.copyWithChildren(catalogItem, keys), null, 383))) {
                        }
                        // Opened only serves to keep the activation action below from running.
                        activationState = activationStateOpened;
                    }
                }
                // The action is read from the captured state value at call time and invoked only
                // when activation is needed.
                if (activationState == activationStateNeedActivation) {
                    ((Action) stateValue.getValue()).invoke();
                }
                return unit;
            case 17:
                Disposer disposer2 = (Disposer) first;
                disposer2.remove((Registration) second);
                return unit;
            case 18:
                PlaybackState playbackState = (PlaybackState) first;
                StateValue stateValue2 = (MutableStateValue) second;
                CatalogItem catalogItem2 = (CatalogItem) arg;
                catalogItem2.getClass();
                playbackState.getClass();
                GuideSnapshot playbackSnapshot = (GuideSnapshot) GuideFeedKt.getState(playbackState).getValue();
                Long playlistId = playbackSnapshot.playlistId;
                if (playlistId != null) {
                    long playlistIdValue = playlistId;
                    if (!playbackSnapshot.activated) {
                        activationState = activationStateNeedActivation;
                    } else {
                        // The pending flag and key are recorded before the updater is launched, so
                        // both are already set when it runs; unlike branch 16, the full list of
                        // item keys is passed, not narrowed to the chosen key.
                        playbackState.pendingSelection = true;
                        playbackState.selectedKey = catalogItem2.key;
                        Iterable iterable2 = playbackSnapshot.items;
                        ArrayList itemKeys2 = new ArrayList<>(Collections2Helper.collectionSizeOrDefault(iterable2, 10));
                        for (CatalogItem entry2 : (Iterable<CatalogItem>) iterable2) {
                            itemKeys2.add(entry2.key);
                        }
                        // The updater runs on the playback state's scope with the playlist id,
                        // every item key and the chosen item.
                        ContextRunner.launch(ComposeRenderUtils.getViewModelScope(playbackState), null, null, new PlaybackCacheUpdater(playbackState, playlistIdValue, itemKeys2, catalogItem2, null, (byte) 1), 3);
                        activationState = activationStateOpened;
                    }
                }
                if (activationState == activationStateNeedActivation) {
                    ((Action) stateValue2.getValue()).invoke();
                }
                return unit;
            case 19:
                MainHandler mainHandler = (MainHandler) first;
                BatchTask batchTask = (BatchTask) second;
                // Removes the batch task from the main handler's queue if it is still pending; a
                // task that already ran is unaffected.
                mainHandler.handler.removeCallbacks(batchTask);
                return unit;
            case 20:
                Resolver resolver = (Resolver) first;
                DispatchLambda dispatchLambda = (DispatchLambda) second;
                ResumeItem resumeItem = (ResumeItem) arg;
                resumeItem.getClass();
                CatalogItem catalogItem3 = resumeItem.item;
                String seriesUrl;
                // The series URL comes from the item when it has one; otherwise the resume URL, if
                // any, is passed through the resolver, whose result is cast to String.
                if (catalogItem3 == null || (seriesUrl = catalogItem3.seriesUrl) == null) {
                    String url = resumeItem.url;
                    seriesUrl = url != null ? (String) resolver.resolve(url) : null;
                }
                Boolean matched = null;
                if (seriesUrl != null) {
                    matched = (Boolean) dispatchLambda.invoke(seriesUrl);
                }
                // Returns false only when the inner lambda answered true for a URL; a missing URL,
                // a false answer or a null answer all give true. A resume item with neither item
                // nor url returns true without calling the inner lambda.
                return matched == null || !matched;
            case 21:
                Long playlistId2 = (Long) first;
                ContentLoader contentLoader = (ContentLoader) second;
                String entryKey = (String) arg;
                entryKey.getClass();
                // True only for a non-null playlist id whose settings contain the entry key; the
                // key is null-checked first, so a null arg throws.
                return playlistId2 != null && contentLoader.settings.contains(playlistId2.longValue(), entryKey);
            case 22:
                AppNavigator navigator = (AppNavigator) first;
                StateValue stateValue3 = (MutableStateValue) second;
                Destination destination = (Destination) arg;
                destination.getClass();
                // Activated preferences allow any destination; without activation, only Playlists
                // and Settings pass through and everything else is redirected to Activation.
                navigator.navigate(((Preferences) stateValue3.getValue()).activated || destination == Destination.Playlists || destination == Destination.Settings ? destination : destinationActivation);
                return unit;
            case 23:
                ContentLoader contentLoader2 = (ContentLoader) first;
                AppNavigator navigator2 = (AppNavigator) second;
                NavEvent navEvent = (NavEvent) arg;
                navEvent.getClass();
                contentLoader2.getClass();
                // Works in two stages, mapping the event to a route and then acting on the route;
                // when the client status is not enabled, every event maps to NoPathFound, which
                // leads to Activation.
                boolean enabled = ((Flag) contentLoader2.client.status.getValue()).isEnabled();
                RouteEmpty routeEmpty = RouteEmpty.INSTANCE;
                RouteDenied routeDenied = RouteDenied.INSTANCE;
                NoPathFound noPathFound = NoPathFound.INSTANCE;
                Object route;
                if (!enabled) {
                    route = noPathFound;
                } else if (navEvent instanceof ChannelSelected) {
                    route = new ChannelRoute(((ChannelSelected) navEvent).channel.key);
                } else if (navEvent instanceof MovieSelected) {
                    route = new OpenMovieKey(((MovieSelected) navEvent).movie.key);
                } else if (navEvent instanceof SeriesSelected) {
                    String seriesUrl2 = ((SeriesSelected) navEvent).series.seriesUrl;
                    if (seriesUrl2 != null) {
                        route = new DetailRoute(seriesUrl2);
                    } else {
                        // A series with no URL gets RouteDenied, which the second stage ignores.
                        route = routeDenied;
                    }
                } else if (navEvent instanceof PlaylistSelected) {
                    route = new ListRoute((PlaylistSelected) navEvent);
                } else {
                    // Any event type other than the five handled here is reported through
                    // throwUnexpected.
                    if (!(navEvent instanceof ItemSelected)) {
                        ErrorThrower.throwUnexpected(navEvent);
                        throw null;
                    }
                    ItemSelected itemSelected = (ItemSelected) navEvent;
                    CatalogItem catalogItem4 = itemSelected.item;
                    String itemKey = catalogItem4.key;
                    List eventKeys = itemSelected.keys;
                    // The event's key list is kept only if it contains the item's own key;
                    // otherwise the selection falls back to that single key.
                    if (!eventKeys.contains(itemKey)) {
                        eventKeys = null;
                    }
                    List selectedKeys = eventKeys == null ? Collections2Helper.listOf(itemKey) : eventKeys;
                    MutableStateFlow mutableState3 = contentLoader2.stateFlow;
                    Object value2;
                    // retry until the state update is applied
                    while (!mutableState3.compareAndSet(value2 = mutableState3.getValue(),
                            ChannelState.copy((ChannelState) value2, null, null, null, false, ComposeRenderUtils.copyWithChildren(catalogItem4, selectedKeys), 15))) {
                    }
                    // This event changes the selection in place and yields RouteEmpty, so no
                    // navigation follows.
                    route = routeEmpty;
                }
                if (route instanceof ChannelRoute) {
                    navigator2.openChannel(((ChannelRoute) route).key);
                } else if (route instanceof OpenMovieKey) {
                    navigator2.controller.navigate(StringUtils.concat("movie/", Uri.encode(((OpenMovieKey) route).itemKey)), new Route((byte) 3));
                } else if (route instanceof DetailRoute) {
                    String detailUrl = ((DetailRoute) route).url;
                    navigator2.getClass();
                    detailUrl.getClass();
                    // The URL is percent-encoded so that it forms a single segment after
                    // series_detail/; a slash or a space inside it is escaped rather than
                    // splitting the route.
                    navigator2.controller.navigate(StringUtils.concat("series_detail/", Uri.encode(detailUrl)), new Route((byte) 3));
                } else if (route instanceof ListRoute) {
                    PlaylistSelected playlistSelected = ((ListRoute) route).playlist;
                    ContentType contentType = playlistSelected.contentType;
                    String group = playlistSelected.group;
                    navigator2.getClass();
                    group.getClass();
                    // Movies get their route from buildRoute with the group; any other content
                    // type gets a series route with the group as an encoded query value.
                    String routePath = contentType == ContentType.MOVIES ? PolicyType.buildRoute(group, 2) : StringUtils.concat("series?group=", Uri.encode(group));
                    navigator2.controller.navigate(routePath, new Route((byte) 4));
                } else if (route.equals(noPathFound)) {
                    navigator2.navigate(destinationActivation);
                } else if (!route.equals(routeEmpty) && !route.equals(routeDenied)) {
                    ErrorThrower.throwUnexpected(route);
                    throw null;
                }
                return unit;
            case 24:
                Function1 composeFunction = (Function1) first;
                NavEvent navEvent2 = (NavEvent) second;
                Check check = (Check) arg;
                check.getClass();
                // Forwards the captured event to the function only when the check passed as arg
                // accepts it.
                if (check.accepted()) {
                    composeFunction.invoke(navEvent2);
                }
                return unit;
            case 25:
                Tracker tracker = (Tracker) first;
                Item item = (Item) second;
                // Adds the item, marks the tracker active and returns a Callback of variant 2 over
                // both.
                tracker.items.add(item);
                tracker.active.setValue(Boolean.TRUE);
                return new DisposeCallback(tracker, item, (byte) 2);
            case 26:
                Grid grid = (Grid) first;
                Measurer measurer = (Measurer) second;
                // Turns the line at index arg into pairs of item index and child constraints;
                // indices start at the line's first index and rise by one, while the offset grows
                // by each span. With first index 4 and spans 1 and 2, the pairs are (4,
                // constraints(0, 1)) and (5, constraints(1, 2)).
                PageResult pageResult = grid.lineAt((Integer) arg);
                int lineIndex = pageResult.firstIndex;
                List spans = pageResult.spans;
                ArrayList lineItems = new ArrayList<>(spans.size());
                int size = spans.size();
                int offset = 0;
                while (i < size) {
                    // Each span is read from a DateValue's value and narrowed to int.
                    int span = (int) ((DateValue) spans.get(i)).value;
                    long childConstraints = measurer.constraints(offset, span);
                    int nextIndex = lineIndex + 1;
                    lineItems.add(new Pair2(Integer.valueOf(lineIndex), new Token(childConstraints)));
                    offset += span;
                    i++;
                    lineIndex = nextIndex;
                }
                return lineItems;
            case 27:
                Measurer measurer2 = (Measurer) first;
                Layout layout = (Layout) second;
                int line = (Integer) arg;
                Grid grid2 = measurer2.grid;
                int lineCount = grid2.lineCount;
                // Builds one line whose constraints start at offset 0 and cover that line's full
                // span, using the layout's spacing.
                int lineSpan = grid2.spanOf(line);
                return layout.createLine(line, measurer2.constraints(0, lineSpan), 0, lineSpan, layout.spacing);
            case 28:
                RepositoryView repositoryView = (RepositoryView) first;
                // Adds the second value as a listener and returns a Callback of variant 3 over the
                // view and that listener.
                repositoryView.listeners.add(second);
                return new DisposeCallback(repositoryView, second, (byte) 3);
            default:
                // Builds a RepositoryView from the repository, the map passed as arg and the spec.
                DataRepository dataRepository = (DataRepository) first;
                Spec spec = (Spec) second;
                Map map = (Map) arg;
                return new RepositoryView(dataRepository, map, spec);
        }
    }

    /**
     * Arguments arrive as first, second, kind; callers must pass the captured values in the order
     * their branch casts them.
     */
    public DispatchLambda(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
