/*
 * Interim: variant 1 of pending/unnamed/PlaybackCacheUpdater.kt as DispatchLambda kind 18 starts
 * it (a suspend block with its completion and variant), until that file lands with this
 * constructor: opens the chosen channel full screen over the guide's channel keys (the chosen key
 * alone when it is not among them), while the guide still shows the playlist asked for.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class PlaybackCacheUpdater implements Function2<Object, Continuation<? super Unit>, Object> {
    private final Object receiver;
    private final long requestId;
    private final Object payload;
    private final Object extra;

    public PlaybackCacheUpdater(Object receiver, long requestId, Object payload, Object extra, Continuation<?> completion, byte variant) {
        this.receiver = receiver;
        this.requestId = requestId;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        PlaybackState state = (PlaybackState) receiver;
        CatalogItem item = (CatalogItem) extra;
        List keys = (List) payload;
        if (!keys.contains(item.key)) {
            keys = CollectionsKt.listOf(item.key);
        }
        MutableStateFlow<Object> flow = GuideFeedKt.getState(state);
        while (true) {
            GuideSnapshot current = (GuideSnapshot) flow.getValue();
            if (current.playlistId == null || current.playlistId != requestId) {
                break;
            }
            GuideSnapshot next = current.withFullScreen(ComposeRenderUtils.copyWithChildren(item, keys));
            if (flow.compareAndSet(current, next)) {
                break;
            }
        }
        state.pendingSelection = false;
        return Unit.INSTANCE;
    }
}
