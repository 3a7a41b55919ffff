/*
 * Packs four suspend blocks into one class, selected by kind. Kind 0 launches a state effect and
 * then a load-callback task. Kind 1 fetches a stream and wraps the outcome as Success or Failure.
 * Kind 2 chooses a focus key among favorite groups, and kind 3 restarts an ExoPlayer. invoke
 * always builds a fresh copy through create and then runs invokeSuspend on that copy. The captured
 * values travel in first to fourth and scope, and their types depend on kind.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.media3.exoplayer.ExoPlayer;

import kotlinx.coroutines.Job;

import java.io.Closeable;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public final class MediaLoadCoroutine extends SuspendBlock
        implements Function2 {
    /**
     * Drives the branch taken in create, invoke and invokeSuspend. Values above 2 all take the
     * default branches, and create rebuilds them as 3.
     */
    public final byte kind;

    /**
     * Used for kinds 2 and 3, where scope is a captured state holder (FavoritesState or
     * ItemCounter) that is known when the object is built.
     */
    public MediaLoadCoroutine(Object scope, Object a, MutableStateValue b, MutableStateValue c,
                              MutableStateValue d, Continuation completion, byte kind) {
        super(2, completion);
        this.kind = kind;
        this.scope = scope;
        this.first = a;
        this.second = b;
        this.third = c;
        this.fourth = d;
    }

    /**
     * Used for kinds 0 and 1; scope stays null here until create assigns the coroutine scope.
     */
    public MediaLoadCoroutine(Object a, Object b, Object c, Object d, Continuation completion, byte kind) {
        super(2, completion);
        this.kind = kind;
        this.first = a;
        this.second = b;
        this.third = c;
        this.fourth = d;
    }

    /**
     * Not final, because create assigns it after construction for kinds 0 and 1, and invokeSuspend
     * later casts it to PlayerScope.
     */
    public Object scope;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;


    @Override
    public final Continuation create(Continuation continuationSink, Object obj) {
        byte localKind = this.kind;

        Object localFourth = this.fourth;
        Object localThird = this.third;
        Object localSecond = this.second;
        Object localFirst = this.first;
        switch (localKind) {
            case (byte) 0: {
                MediaLoadCoroutine coroutine = new MediaLoadCoroutine((LoadSession) localFirst,
                        (NodeOwner) localSecond, (LoadRequest) localThird, (LoadCallback) localFourth,
                        continuationSink, (byte) 0);
                coroutine.scope = obj;
                return coroutine;
            }
            case (byte) 1: {
                MediaLoadCoroutine coroutine = new MediaLoadCoroutine((StreamSource) localFirst,
                        (FetchTarget) localSecond, (EventSettings) localThird, (Function1) localFourth,
                        continuationSink, (byte) 1);
                coroutine.scope = obj;
                return coroutine;
            }

            // obj is dropped here; the copy keeps this.scope, which must be a FavoritesState.
            case (byte) 2:
                return new MediaLoadCoroutine((FavoritesState) this.scope, (List) localFirst,
                        (MutableStateValue) localSecond, (MutableStateValue) localThird,
                        (MutableStateValue) localFourth, continuationSink, (byte) 2);

            // Every kind other than 0 to 2 is rebuilt as kind 3, so the copy always runs the
            // ExoPlayer branch.
            default: {
                return new MediaLoadCoroutine((ItemCounter) this.scope, (ExoPlayer) localFirst,
                        (ParcelableIntState) localSecond, (MutableStateValue) localThird,
                        (MutableStateValue) localFourth, continuationSink, (byte) 3);
            }
        }
    }

    /**
     * scopeOp is cast to PlayerScope for every kind, so it must be one even for kinds 2 and 3,
     * which ignore it. Kinds 0 and 1 return whatever invokeSuspend returns (the launched job or
     * the fetch result), while kinds 2 and 3 always return Unit.
     */
    @Override
    public final Object invoke(Object scopeOp, Object completion) {
        byte localKind = this.kind;
        final Unit instance = Unit.INSTANCE;
        final PlayerScope playerScope = (PlayerScope) scopeOp;
        final Continuation continuationSink = (Continuation) completion;
        switch (localKind) {
            case (byte) 0:
                return ((MediaLoadCoroutine) create(continuationSink, playerScope)).invokeSuspend(instance);
            case (byte) 1:
                return ((MediaLoadCoroutine) create(continuationSink, playerScope)).invokeSuspend(instance);
            case (byte) 2: {
                ((MediaLoadCoroutine) create(continuationSink, playerScope)).invokeSuspend(instance);
                return instance;
            }
            default: {
                ((MediaLoadCoroutine) create(continuationSink, playerScope)).invokeSuspend(instance);
                return instance;
            }
        }
    }

    /**
     * Has no suspension point of its own, so it runs straight through. throwOnFailure rethrows if
     * the resume value carries a failure.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        switch (kind) {

            // Starts the state effect, then the task that delivers the load callback
            case (byte) 0: {
                CoroutineUtils.throwOnFailure(result);
                PlayerScope playerScope2 = (PlayerScope) this.scope;
                LoadSession loadSession = (LoadSession) this.first;
                NodeOwner nodeOwner = (NodeOwner) this.second;
                LoadRequest loadRequest = (LoadRequest) this.third;
                // The state effect is launched before the callback task on the same scope. The
                // method returns the second launch's result and waits for neither.
                ContextRunner.launch(playerScope2, null, null, new StateEffect(loadSession, nodeOwner, loadRequest, null, (byte) 2), 3);
                LoadCallback loadCallback = (LoadCallback) this.fourth;
                return ContextRunner.launch(playerScope2, null, null, new ResumableTask(loadSession,
                        loadCallback, null, (byte) 5), 3);
            }

            // Opens the stream, reads it with the given function and maps failures to error details
            case (byte) 1: {
                final PlayerScope playerScope1 = (PlayerScope) this.scope;
                CoroutineUtils.throwOnFailure(result);
                // A companion FetchCoroutine on the same stream source starts undispatched before
                // the fetch begins. The finally block cancels it however the fetch ends.
                Job sentinelNode =
                        ContextRunner.launch(playerScope1,
                                null,
                                CoroutineStartMode.UNDISPATCHED,
                                new FetchCoroutine((StreamSource) this.first,
                                        null,
                                        (byte) 1),
                                1);
                try {
                    FetchResult fetchResult;
                    try {
                        // An IOException from open, from the reader or from either close is caught
                        // below and becomes a network Failure. Other throwables propagate after
                        // the resources are closed.
                        StreamResponse streamResponse = ((StreamSource) this.first).open();
                        Function1 reader = (Function1) this.fourth;
                        try {
                            // A non-success response is turned into a Failure without reading the
                            // body. For code 404 the details are 404, http_404, the French user
                            // message and HTTP 404.
                            if (!streamResponse.isSuccessful) {
                                fetchResult = new Failure(new ErrorDetail(
                                        new Integer(streamResponse.code),
                                        "http_" + streamResponse.code,
                                        "Le serveur a répondu par une erreur (" + streamResponse.code + ").",
                                        "HTTP " + streamResponse.code));
                            } else {
                                // The byte stream is closed on both paths. On error, closeFinally
                                // closes it and the original throwable is rethrown; on success it
                                // gets a plain close after the reader returns.
                                Closeable byteStream =
                                        streamResponse.body.source().byteStream();
                                Object value;
                                try {
                                    value = reader.invoke(byteStream);
                                } catch (Throwable th) {
                                    LangUtils.closeFinally(byteStream, th);
                                    throw th;
                                }
                                byteStream.close();
                                fetchResult = new Success(value);
                            }
                        } catch (Throwable th) {
                            // The response is closed the same way, after the stream, so a failing
                            // reader closes the stream first and then the response.
                            LangUtils.closeFinally(streamResponse, th);
                            throw th;
                        }
                        streamResponse.close();
                    } catch (IOException e) {
                        UrlValidator.validate(playerScope1.context());
                        // The network Failure has no numeric code, and uses the exception's
                        // message as its detail.
                        fetchResult = new Failure(new ErrorDetail(null, "network",
                                "Serveur injoignable ou connexion interrompue. Vérifiez votre connexion.",
                                CoroutineUtils.messageOf(e)));
                    }
                    // The return happens inside try, so the finally cleanup runs before the caller
                    // receives the result.
                    return fetchResult;
                } finally {
                    // Cleanup also clears the pending field of the EventSettings, even when a
                    // non-IO throwable escapes.
                    sentinelNode.cancel(null);
                    ((EventSettings) this.third).pending = null;
                }
            }

            // Handles kind 3: it acts only when the int state is non-zero, and a zero value leaves
            // the player and all states untouched.
            default: {
                ExoPlayer exoPlayer = (ExoPlayer) this.first;
                Unit unit4 = Unit.INSTANCE;
                CoroutineUtils.throwOnFailure(result);
                ParcelableIntState parcelableIntState = (ParcelableIntState) this.second;
                TypographyToken textStyleSmall = PlayerControlsKt.TextStyleSmall;
                if (parcelableIntState.getIntValue() != 0) {
                    ((MutableStateValue) this.third).setValue(null);
                    ((ItemCounter) (this.scope)).count = 0;
                    // When the playback snapshot reports playing, the player is first sought to
                    // its own current position.
                    if (((PlaybackSnapshot) ((MutableStateValue) this.fourth).getValue()).playing) {
                        wz0 playerWrapper = (wz0) exoPlayer;
                        playerWrapper.seekTo(playerWrapper.currentPosition(), -9223372036854775807L, false);
                    }
                    wz0 playerWrapper2 = (wz0) exoPlayer;
                    // A player stopped by an error is prepared again, then asked to play.
                    playerWrapper2.prepare();
                    playerWrapper2.setPlayWhenReady(true);
                }
                return unit4;
            }
            // Picks the stored key if a group still contains it, else the first key of the first non-empty group
            case (byte) 2: {
                Unit unit2 = Unit.INSTANCE;
                final List list = (List) this.first;
                CoroutineUtils.throwOnFailure(result);

                final MutableStateValue mutableStateValue =
                        (MutableStateValue) this.second;
                // The second state acts as a done flag. The block does nothing once the flag is
                // true, and it raises the flag only after choosing a key.
                if (!((Boolean) mutableStateValue.getValue())) {
                    final FavoritesState favoritesState = (FavoritesState) (this.scope);
                    // If favorites are not loaded yet, or a restore key is pending, nothing is
                    // written and the flag stays false, so a later run can try again.
                    if (favoritesState.loaded && favoritesState.restoreFocusKey == null) {
                        MutableStateValue mutableStateValue2 =
                                (MutableStateValue) this.fourth;
                        String str =
                                (String) ((MutableStateValue) this.third).getValue();
                        String str2 = null;
                        // A stored key survives only if some group contains it. With groups
                        // [[a],[b,c]], a stored c is kept and a stored d is dropped. An empty
                        // group list also drops it.
                        if (str != null) {
                            List groups = list;
                            if (groups != null && groups.isEmpty()) {
                                str = null;
                            } else {
                                Iterator it2 = groups.iterator();
                                while (true) {
                                    if (it2.hasNext()) {
                                        if (((List) it2.next()).contains(str)) {
                                            break;
                                        }
                                    } else {
                                        str = null;
                                        break;
                                    }
                                }
                            }
                        }
                        // The fallback scans the groups in order and takes the first element of
                        // the first non-empty group. For [[],[x,y]] this gives x, and if every
                        // group is empty the chosen key stays null.
                        if (str != null) {
                            str2 = str;
                        } else {
                            Iterator it3 = list.iterator();
                            while (true) {
                                if (it3.hasNext()) {
                                    String firstOrNull =
                                            (String) ListUtils.firstOrNull(
                                                    (List) it3.next());
                                    if (firstOrNull != null) {
                                        str2 = firstOrNull;
                                        break;
                                    }
                                } else {
                                    break;
                                }
                            }
                        }
                        // The chosen key, possibly null, is written before the done flag is set.
                        mutableStateValue2.setValue(str2);
                        mutableStateValue.setValue(Boolean.TRUE);
                    }
                }
                return unit2;
            }
        }
    }
}
