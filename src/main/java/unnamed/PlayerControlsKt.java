/*
 * Builds the playback screen around one ExoPlayer, which is wrapped in a PlayerProgress and a
 * PlaybackPositionSeeker. PlayerContent keeps the screen's flags, counters and tokens in composer
 * slots and registers effects keyed on their current values, such as the channel snapshot, the
 * retry tokens and the seeker. Key and pointer handlers on the root layout and the overlay
 * callbacks all receive the same shared states, and the overlays drawn at the end are chosen only
 * from those states. updateProgress, seekByTap and togglePlayPause are small helpers that act on
 * the player and the progress states. coroutineScope is a single static scope built when the class
 * loads.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.media3.exoplayer.ExoPlayer;

import biz.smartview.tv.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Holds only static members, and being abstract it cannot be instantiated directly.
 */
public abstract class PlayerControlsKt {

    /**
     * PlayerContent reads this field through composer.j and casts the result to ab1, despite the
     * field's name. The Integer from that value's b() is the third argument to np1.u when the
     * ExoPlayer is first created.
     */
    public static final mu0 TextStyleSmall = new mu0(new CompositionLocalDefault((byte) 23), (byte) 1);
    /**
     * PlayerContent reads this field through composer.j, casts it to ys2 and passes it with the
     * context to np1.u. It only affects the player that is built while the exoPlayer slot is still
     * empty.
     */
    public static final mu0 TextStyleLarge = new mu0(new CompositionLocalDefault((byte) 24), (byte) 1);
    /**
     * Assigned once in the static initializer, so every use of this field shares one scope for the
     * lifetime of the class.
     */
    public static final zc0 coroutineScope;

    /**
     * Binds an effect to the View read through composer.j(s7.f). The HostViewEffect is rebuilt
     * only when composer.h reports a different view or its slot still holds the empty marker, and
     * j50.i then receives the view together with that effect. When the body is skipped,
     * composer.R() runs instead. In both cases a RecomposeCallback carrying the same changed value
     * is attached to scopeUpdate.d.
     */
    public static final void ListenToHostView(int changed, UiComposer composer) {
        composer.startRestartGroup(1254983681);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            View view = (View) composer.consume(s7.f);
            boolean viewChanged = composer.changedInstance(view);
            Object effectSlot = composer.rememberedValue();
            if (viewChanged || effectSlot == ComposerEmpty.INSTANCE) {
                effectSlot = new HostViewEffect(view, (byte) 22);
                composer.updateRememberedValue(effectSlot);
            }
            j50.i(view, (cb1) effectSlot, composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new RecomposeCallback(changed, (byte) 8);
        }
    }

    /**
     * Sets up the player and all screen state, then lays out the video surface and the overlays.
     * Each parameter takes a 3-bit group in dirty: channel 2/4, repo 16/32, hlsRepo 128/256,
     * trackHelper 1024/2048, onOptions 8192/16384, onBack 65536/131072 and str 524288/1048576.
     * repo and onOptions must be non-null. hlsRepo and trackHelper may be null; then the programme
     * flow, channel zapping and the track menu are turned off.
     */
    public static final void PlayerContent(PlaybackSnapshot channel, Database2 repo, Database2 hlsRepo, TrackHelperAdapter trackHelper, ab1 onOptions, cb1 onBack, String str, UiComposer composer, int changed, int defaults) {
        String strValue;
        // Calling getClass() on a null reference throws NullPointerException, so these two lines
        // reject a null repo or onOptions before anything else runs.
        repo.getClass();
        onOptions.getClass();
        composer.startRestartGroup(589995200);
        int dirty = (composer.changedInstance(channel) ? 4 : 2) | changed | (composer.changed(repo) ? 32 : 16);
        // The hlsRepo group is compared only when the caller's changed value has no bits in 384
        // (128|256); otherwise the caller's bits are kept. The trackHelper group follows the same
        // rule with 3072 below.
        if ((changed & 384) == 0) {
            dirty |= composer.changed(hlsRepo) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(trackHelper) ? 2048 : 1024;
        }
        dirty |= composer.changedInstance(onOptions) ? 16384 : 8192;
        int onBackDefault = defaults & 32;
        // A defaulted onBack sets both bits of its group (65536|131072 = 196608), so its low bit
        // counts as set in the skip check. The actual default value is resolved inside the body.
        if (onBackDefault != 0) {
            dirty |= 196608;
        } else {
            dirty |= composer.changedInstance(onBack) ? 131072 : 65536;
        }
        int strDefault = defaults & 64;
        if (strDefault != 0) {
            // A defaulted str is handled the same way, with 524288|1048576 = 1572864. strValue
            // still holds the passed str at this point and becomes null only inside the body.
            dirty |= 1572864;
            strValue = str;
        } else {
            strValue = str;
            dirty |= composer.changed(str) ? 1048576 : 524288;
        }
        // The second argument to composer.O is false only when dirty masked with 599187 equals
        // 599186. That means bit 0 is clear and the lowest bit of all seven groups (2, 16, 128,
        // 1024, 8192, 65536, 524288) is set. For example, if the onOptions group carries 16384
        // instead of 8192, the masked value lacks 8192 and the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 599187) != 599186)) {
            Object emptyMarker = ComposerEmpty.INSTANCE;
            // Every slot below follows one shape. The value from composer.L() is reused unless it
            // equals emptyMarker, or a listed key check reports a change; in that case a new
            // object is built and handed to composer.g0. Here the default onBack is a ScrollState
            // that is built once and kept for later calls.
            if (onBackDefault != 0) {
                Object onBackSlot = composer.rememberedValue();
                if (onBackSlot == emptyMarker) {
                    onBackSlot = new ScrollState((byte) 7);
                    composer.updateRememberedValue(onBackSlot);
                }
                onBack = (cb1) onBackSlot;
            }
            if (strDefault != 0) {
                strValue = null;
            }
            Context context = (Context) composer.consume(s7.b);
            Object scopeSlot = composer.rememberedValue();
            if (scopeSlot == emptyMarker) {
                // The scope from j50.J is created only once. PlayerHost, the navigator, the
                // ChannelSwitchAction and the menu dismiss handler all capture this same scope.
                scopeSlot = j50.J(composer);
                composer.updateRememberedValue(scopeSlot);
            }
            ke0 scope = (ke0) scopeSlot;
            ab1 composeLambda2 = (ab1) composer.consume(PlayerControlsKt.TextStyleSmall);
            ys2 trackSelector = (ys2) composer.consume(PlayerControlsKt.TextStyleLarge);
            Object exoPlayerSlot = composer.rememberedValue();
            // The ExoPlayer is created only while its slot is empty, so later changes to context,
            // trackSelector or the Integer from composeLambda2 do not rebuild it.
            if (exoPlayerSlot == emptyMarker) {
                exoPlayerSlot = np1.u(context, trackSelector, (Integer) composeLambda2.b());
                composer.updateRememberedValue(exoPlayerSlot);
            }
            ExoPlayer exoPlayer = (ExoPlayer) exoPlayerSlot;
            boolean exoPlayerChanged = composer.changed(exoPlayer);
            Object progressSlot = composer.rememberedValue();
            // PlayerProgress wraps the player and is rebuilt whenever composer.f reports a
            // different exoPlayer. The seeker and many handlers below are keyed on this object.
            if (exoPlayerChanged || progressSlot == emptyMarker) {
                progressSlot = new PlayerProgress(exoPlayer);
                composer.updateRememberedValue(progressSlot);
            }
            PlayerProgress player = (PlayerProgress) progressSlot;
            Object channelSlot = composer.rememberedValue();
            // channel2 is seeded only from the first channel argument, so later calls with a
            // different channel do not replace its value here. Every read of the current snapshot
            // below goes through channel2, which is also handed directly to the navigator's
            // actions.
            if (channelSlot == emptyMarker) {
                channelSlot = or3.G(channel);
                composer.updateRememberedValue(channelSlot);
            }
            km2 channel2 = (km2) channelSlot;
            boolean channelChanged = composer.changed((PlaybackSnapshot) channel2.getValue());
            Object seekerSlot = composer.rememberedValue();
            // The seeker is rebuilt whenever the snapshot in channel2 changes, so it always
            // matches the current channel, repo and player. The listener, the density effect and
            // TapHandler receive seekerState from or3.L rather than the seeker itself.
            if (channelChanged || seekerSlot == emptyMarker) {
                PlaybackSnapshot currentValue = (PlaybackSnapshot) channel2.getValue();
                seekerSlot = new PlaybackPositionSeeker(currentValue, repo, player);
                composer.updateRememberedValue(seekerSlot);
            }
            PlaybackPositionSeeker seeker = (PlaybackPositionSeeker) seekerSlot;
            km2 seekerState = or3.L(seeker, composer);
            // Shifting dirty right by 15 moves the str group from bits 19-21 down to bits 4-6. It
            // is then masked with 112 for the j50.f call near the end.
            int shiftedDirty = dirty >> 15;
            km2 onBackState = or3.L(onBack, composer);
            Object playerRefSlot = composer.rememberedValue();
            if (playerRefSlot == emptyMarker) {
                playerRefSlot = or3.G(null);
                composer.updateRememberedValue(playerRefSlot);
            }
            // playerRef starts as null and is read as a Programme through unwrapError. A non-null
            // value hides the info, seek and controls overlays, the track sheet and the track
            // menu, and shows ErrorOverlay instead.
            km2 playerRef = (km2) playerRefSlot;
            Object maskedSlot = composer.rememberedValue();
            if (maskedSlot == emptyMarker) {
                // masked starts as false. The listener, PlayerViewFactory, VideoSurfaceUpdater and
                // StateEffect all hold it, and ControlsOverlay reads it as maskedValue.
                maskedSlot = or3.G(false);
                composer.updateRememberedValue(maskedSlot);
            }
            km2 masked = (km2) maskedSlot;
            Object currentMsSlot = composer.rememberedValue();
            if (currentMsSlot == emptyMarker) {
                // currentMs and durationMs both start at 0 and are refreshed through
                // updateProgress. SeekOverlay and ControlsOverlay read them with g().
                currentMsSlot = new ax2(0L);
                composer.updateRememberedValue(currentMsSlot);
            }
            ax2 currentMs = (ax2) currentMsSlot;
            Object durationMsSlot = composer.rememberedValue();
            if (durationMsSlot == emptyMarker) {
                durationMsSlot = new ax2(0L);
                composer.updateRememberedValue(durationMsSlot);
            }
            ax2 durationMs = (ax2) durationMsSlot;
            Object trackGroupsSlot = composer.rememberedValue();
            if (trackGroupsSlot == emptyMarker) {
                // Starts from gb4.b. Both the quality check and the track sheet rows are built
                // from this state.
                trackGroupsSlot = or3.G(gb4.b);
                composer.updateRememberedValue(trackGroupsSlot);
            }
            km2 trackGroups = (km2) trackGroupsSlot;
            Object isLiveSlot = composer.rememberedValue();
            if (isLiveSlot == emptyMarker) {
                isLiveSlot = or3.G(false);
                composer.updateRememberedValue(isLiveSlot);
            }
            km2 isLive = (km2) isLiveSlot;
            Object selectedTrackSlot = composer.rememberedValue();
            // selectedPrimaryTrack holds which TrackItem sheet is open, and null means no sheet is
            // open. A non-null value hides ControlsOverlay and shows TrackSheet.
            if (selectedTrackSlot == emptyMarker) {
                selectedTrackSlot = or3.G(null);
                composer.updateRememberedValue(selectedTrackSlot);
            }
            km2 selectedPrimaryTrack = (km2) selectedTrackSlot;
            Object scaleModeSlot = composer.rememberedValue();
            if (scaleModeSlot == emptyMarker) {
                // Starts at ScaleMode.FIT. ClickHandler with selector 17 and VideoSurfaceUpdater
                // both hold it, and ControlsOverlay reads its current value.
                scaleModeSlot = or3.G(ScaleMode.FIT);
                composer.updateRememberedValue(scaleModeSlot);
            }
            km2 scaleMode = (km2) scaleModeSlot;
            Object bufferingSlot = composer.rememberedValue();
            if (bufferingSlot == emptyMarker) {
                bufferingSlot = or3.G(false);
                composer.updateRememberedValue(bufferingSlot);
            }
            oy3 isBuffering = (km2) bufferingSlot;
            Object bufferingTokenSlot = composer.rememberedValue();
            if (bufferingTokenSlot == emptyMarker) {
                // Each of these zw2 counters starts at 0. Their g() values are passed as keys to
                // the j50.p and j50.q calls below.
                bufferingTokenSlot = new zw2(0);
                composer.updateRememberedValue(bufferingTokenSlot);
            }
            zw2 bufferingTriggerToken = (zw2) bufferingTokenSlot;
            Object seekingSlot = composer.rememberedValue();
            if (seekingSlot == emptyMarker) {
                seekingSlot = or3.G(false);
                composer.updateRememberedValue(seekingSlot);
            }
            oy3 isSeeking = (km2) seekingSlot;
            Object seekTokenSlot = composer.rememberedValue();
            if (seekTokenSlot == emptyMarker) {
                seekTokenSlot = new zw2(0);
                composer.updateRememberedValue(seekTokenSlot);
            }
            zw2 seekTriggerToken = (zw2) seekTokenSlot;
            Object retryTokenSlot = composer.rememberedValue();
            if (retryTokenSlot == emptyMarker) {
                retryTokenSlot = new zw2(0);
                composer.updateRememberedValue(retryTokenSlot);
            }
            zw2 retryTriggerToken = (zw2) retryTokenSlot;
            Object errorChannelSlot = composer.rememberedValue();
            if (errorChannelSlot == emptyMarker) {
                errorChannelSlot = or3.G(null);
                composer.updateRememberedValue(errorChannelSlot);
            }
            km2 errorChannel = (km2) errorChannelSlot;
            Object errorRetrySlot = composer.rememberedValue();
            if (errorRetrySlot == emptyMarker) {
                errorRetrySlot = new zw2(0);
                composer.updateRememberedValue(errorRetrySlot);
            }
            zw2 errorRetry = (zw2) errorRetrySlot;
            Object limitSlot = composer.rememberedValue();
            if (limitSlot == emptyMarker) {
                limitSlot = or3.G(null);
                composer.updateRememberedValue(limitSlot);
            }
            // ControlsOverlay reads this as a TrackItem named openSheet. ResetEffect and the three
            // PlayerUiHelpersPf callbacks also hold it.
            km2 errorConnectionLimitReached = (km2) limitSlot;
            Object trackMenuSlot = composer.rememberedValue();
            if (trackMenuSlot == emptyMarker) {
                // trackMenuOpen starts as false. OptionsHandler, FocusRestoreEffect,
                // PlayerKeyHandler, TapHandler and the menu's dismiss and close callbacks all hold
                // it. While it is true, InfoOverlay stays hidden.
                trackMenuSlot = or3.G(false);
                composer.updateRememberedValue(trackMenuSlot);
            }
            km2 trackMenuOpen = (km2) trackMenuSlot;
            Object counterSlot = composer.rememberedValue();
            if (counterSlot == emptyMarker) {
                // One ItemCounter is shared by PlayerHost (through the LambdaWrapper), the
                // listener, the prepare coroutine and the media load coroutine.
                counterSlot = new ItemCounter();
                composer.updateRememberedValue(counterSlot);
            }
            ItemCounter counter = (ItemCounter) counterSlot;
            Object hostSlot = composer.rememberedValue();
            if (hostSlot == emptyMarker) {
                LambdaWrapper lambdaWrapper = new LambdaWrapper(counter, (byte) 10);
                hostSlot = new PlayerHost(scope, lambdaWrapper);
                composer.updateRememberedValue(hostSlot);
            }
            PlayerHost host = (PlayerHost) hostSlot;
            Object focusSlot = composer.rememberedValue();
            // Uses t83.e(composer) when the slot is empty and the stored object otherwise. The
            // resulting requester goes into the root focus modifier and into FocusRestoreEffect.
            k71 trackSheetFocusRequester = (k71) (focusSlot == emptyMarker ? t83.e(composer) : focusSlot);
            Object overlaySlot = composer.rememberedValue();
            if (overlaySlot == emptyMarker) {
                overlaySlot = or3.G(null);
                composer.updateRememberedValue(overlaySlot);
            }
            km2 overlaySession = (km2) overlaySlot;
            Object navigatorSlot = composer.rememberedValue();
            // The navigator is built only once. It combines the scope, a ChannelSwitchAction and a
            // PlayerSessionLambda, and both actions hold channel2, overlaySession, errorChannel
            // and trackHelper. It is not rebuilt if trackHelper changes later.
            if (navigatorSlot == emptyMarker) {
                ChannelSwitchAction switchAction = new ChannelSwitchAction(scope, channel2, overlaySession, errorChannel, trackHelper, errorRetry, (byte) 1);
                PlayerSessionLambda sessionLambda = new PlayerSessionLambda(overlaySession, channel2, trackHelper, errorChannel, null);
                GestureDetector navigator = new GestureDetector(scope, switchAction, sessionLambda);
                composer.updateRememberedValue(navigator);
                navigatorSlot = navigator;
            }
            GestureDetector navigator2 = (GestureDetector) navigatorSlot;
            // The listener is rebuilt when counter, exoPlayer, host, player or seekerState is
            // reported as changed. It is the one object that receives playerRef, isLive,
            // selectedPrimaryTrack, masked, both progress values and the track groups together.
            boolean listenerChanged = composer.changedInstance(counter) | composer.changedInstance(exoPlayer) | composer.changedInstance(host) | composer.changedInstance(player) | composer.changed(seekerState);
            Object listenerSlot = composer.rememberedValue();
            oy3 trackGroupsState;
            if (!listenerChanged && listenerSlot != emptyMarker) {
                trackGroupsState = trackGroups;
            } else {
                listenerSlot = new PlayerListenerEffect(exoPlayer, counter, playerRef, isLive, selectedPrimaryTrack, host, masked, player, currentMs, durationMs, trackGroups, seekerState);
                trackGroupsState = trackGroups;
                composer.updateRememberedValue(listenerSlot);
            }
            j50.i(exoPlayer, (cb1) listenerSlot, composer);
            // The density read through composer.j(ra2.a), together with exoPlayer and seekerState,
            // decides when PlayerAction2 is rebuilt. j50.j then receives both density and
            // exoPlayer as keys.
            h62 density = (h62) composer.consume(ra2.a);
            boolean densityChanged = composer.changed(seekerState) | composer.changedInstance(exoPlayer) | composer.changedInstance(density);
            Object densityEffectSlot = composer.rememberedValue();
            if (densityChanged || densityEffectSlot == emptyMarker) {
                densityEffectSlot = new PlayerAction2(density, exoPlayer, seekerState, (byte) 18);
                composer.updateRememberedValue(densityEffectSlot);
            }
            j50.j(density, exoPlayer, (cb1) densityEffectSlot, composer);
            // PlayerPrepareCoroutine is passed to j50.p with the current snapshot as its key. It
            // is rebuilt when onBackState, counter, seeker, exoPlayer or player changes.
            PlaybackSnapshot value = (PlaybackSnapshot) channel2.getValue();
            boolean prepareChanged = composer.changed(onBackState) | composer.changedInstance(counter) | composer.changedInstance(seeker) | composer.changedInstance(exoPlayer) | composer.changedInstance(player);
            Object prepareSlot = composer.rememberedValue();
            if (prepareChanged || prepareSlot == emptyMarker) {
                prepareSlot = new PlayerPrepareCoroutine(counter, exoPlayer, onBackState, channel2, playerRef, seeker, player, currentMs, durationMs, null);
                composer.updateRememberedValue(prepareSlot);
            }
            j50.p((qb1) prepareSlot, composer, value);
            // The retry token's current value is the key for MediaLoadCoroutine, which also holds
            // retryTriggerToken itself.
            Integer retryToken = retryTriggerToken.g();
            boolean loadChanged = composer.changedInstance(counter) | composer.changedInstance(exoPlayer);
            Object loadSlot = composer.rememberedValue();
            if (loadChanged || loadSlot == emptyMarker) {
                loadSlot = new MediaLoadCoroutine(counter, exoPlayer, retryTriggerToken, playerRef, channel2, null, (byte) 3);
                composer.updateRememberedValue(loadSlot);
            }
            j50.p((qb1) loadSlot, composer, retryToken);
            boolean seekerChanged = composer.changedInstance(seeker);
            Object autoHideSlot = composer.rememberedValue();
            if (seekerChanged || autoHideSlot == emptyMarker) {
                autoHideSlot = new AutoHideEffect(seeker, null, (byte) 9);
                composer.updateRememberedValue(autoHideSlot);
            }
            j50.p((qb1) autoHideSlot, composer, seeker);
            PlaybackSnapshot value2 = (PlaybackSnapshot) channel2.getValue();
            // This block is keyed on both the snapshot and the errorRetry count. The SuspendBlock
            // holding channel2 and isBuffering is built only once.
            Integer errorRetryToken = errorRetry.g();
            Object bufferingEffectSlot = composer.rememberedValue();
            if (bufferingEffectSlot == emptyMarker) {
                bufferingEffectSlot = new SuspendBlock(channel2, isBuffering, null, (byte) 6);
                composer.updateRememberedValue(bufferingEffectSlot);
            }
            j50.q(value2, errorRetryToken, (qb1) bufferingEffectSlot, composer);
            // isLive is unboxed through unwrapBoolean, and isSeeking's value is null-checked with
            // getClass(). These two values are the keys for TimeoutEffect, which is rebuilt only
            // when player changes.
            Boolean valueOf = Boolean.valueOf(unwrapBoolean(isLive));
            Boolean isSeekingValue = (Boolean) isSeeking.getValue();
            isSeekingValue.getClass();
            boolean progressChanged = composer.changedInstance(player);
            Object timeoutSlot = composer.rememberedValue();
            if (progressChanged || timeoutSlot == emptyMarker) {
                timeoutSlot = new TimeoutEffect(isLive, isSeeking, player, currentMs, durationMs, null, (byte) 4);
                composer.updateRememberedValue(timeoutSlot);
            }
            j50.q(valueOf, isSeekingValue, (qb1) timeoutSlot, composer);
            // These are the four keys for StateEffect: isLive, selectedPrimaryTrack, the
            // seekTriggerToken count and masked. The two Boolean entries are null-checked with
            // getClass() as they are stored, while the TrackItem entry may be null.
            Object[] seekingValue = new Object[4];
            (seekingValue[0] = (Boolean) isLive.getValue()).getClass();
            seekingValue[1] = (TrackItem) selectedPrimaryTrack.getValue();
            seekingValue[2] = seekTriggerToken.g();
            (seekingValue[3] = (Boolean) masked.getValue()).getClass();
            Object stateEffectSlot = composer.rememberedValue();
            if (stateEffectSlot == emptyMarker) {
                stateEffectSlot = new StateEffect(isLive, selectedPrimaryTrack, masked, null, (byte) 16);
                composer.updateRememberedValue(stateEffectSlot);
            }
            j50.s(seekingValue, (kotlin.jvm.functions.Function2) stateEffectSlot, composer);
            Boolean playingValue = (Boolean) isLive.getValue();
            playingValue.getClass();
            Object resetSlot = composer.rememberedValue();
            if (resetSlot == emptyMarker) {
                // ResetEffect is keyed only on isLive's value and holds
                // errorConnectionLimitReached together with isLive.
                resetSlot = new ResetEffect(isLive, errorConnectionLimitReached, null);
                composer.updateRememberedValue(resetSlot);
            }
            j50.p((qb1) resetSlot, composer, playingValue);
            Integer bufferingToken = bufferingTriggerToken.g();
            Object seekingEffectSlot = composer.rememberedValue();
            if (seekingEffectSlot == emptyMarker) {
                // Keyed on bufferingTriggerToken's count; this SuspendBlock holds that token and
                // isSeeking.
                seekingEffectSlot = new SuspendBlock(bufferingTriggerToken, isSeeking, null, (byte) 5);
                composer.updateRememberedValue(seekingEffectSlot);
            }
            j50.p((qb1) seekingEffectSlot, composer, bufferingToken);
            Object[] predicateValue = new Object[4];
            (predicateValue[0] = (Boolean) isLive.getValue()).getClass();
            predicateValue[1] = (TrackItem) selectedPrimaryTrack.getValue();
            predicateValue[2] = (Programme) playerRef.getValue();
            predicateValue[3] = unwrapBooleanFlag(trackMenuOpen);
            Object focusEffectSlot = composer.rememberedValue();
            if (focusEffectSlot == emptyMarker) {
                // FocusRestoreEffect is keyed on isLive, selectedPrimaryTrack, playerRef and
                // trackMenuOpen, and it also receives the track sheet focus requester.
                focusEffectSlot = new FocusRestoreEffect(isLive, selectedPrimaryTrack, playerRef, trackMenuOpen, trackSheetFocusRequester, null);
                composer.updateRememberedValue(focusEffectSlot);
            }
            j50.s(predicateValue, (qb1) focusEffectSlot, composer);
            // Programme info follows errorChannel when that holds a snapshot and falls back to
            // channel2 otherwise. The same infoSourceState supplies the title shown by
            // InfoOverlay.
            PlaybackSnapshot infoSourceState = (PlaybackSnapshot) errorChannel.getValue();
            if (infoSourceState == null) {
                infoSourceState = (PlaybackSnapshot) channel2.getValue();
            }
            boolean infoSourceChanged = composer.changed(infoSourceState);
            Object programmeFlowSlot = composer.rememberedValue();
            // The flow is replaced only when composer.f reports a different infoSourceState. It
            // comes from hlsRepo.observeProgrammes only for a live snapshot with a non-null epgId
            // and a non-null hlsRepo, wrapped in a CatchingFlow with a FlowErrorHandler. Otherwise
            // a SuspendWrapper around a pair of nulls is used.
            if (infoSourceChanged || programmeFlowSlot == emptyMarker) {
                String infoUrl = infoSourceState.epgId;
                if (infoSourceState.isLive && infoUrl != null && hlsRepo != null) {
                    q41 source = hlsRepo.observeProgrammes(infoSourceState.id, infoUrl);
                    FlowErrorHandler errorHandler = new FlowErrorHandler(3, null, (byte) 10);
                    programmeFlowSlot = new CatchingFlow(source, errorHandler, (byte) 1);
                } else {
                    qw2 emptyPair = new qw2(null, null);
                    programmeFlowSlot = new SuspendWrapper(emptyPair, (byte) 2);
                }
                composer.updateRememberedValue(programmeFlowSlot);
            }
            // The second argument is a pair of nulls, the same shape the non-live path wraps.
            // InfoOverlay takes both of its ProgrammeInfo values from this pair's j and k.
            oy3 programmeState = ss1.m((q41) programmeFlowSlot, new qw2(null, null), composer, 48, 2);
            ListenToHostView(0, composer);
            // 57344 covers bits 13-15, the onOptions group. Only a value of exactly 16384 forces
            // the OptionsHandler to be rebuilt, and the masked bits are also forwarded to
            // ErrorOverlay.
            int onOptionsDirty = dirty & 57344;
            int onOptionsChanged = onOptionsDirty == 16384 ? 1 : 0;
            Object optionsSlot = composer.rememberedValue();
            if (onOptionsChanged != 0 || optionsSlot == emptyMarker) {
                optionsSlot = new OptionsHandler(onOptions, trackMenuOpen, selectedPrimaryTrack, isLive);
                composer.updateRememberedValue(optionsSlot);
            }
            rd2.g(false, (ab1) optionsSlot, composer, 0, 1);
            boolean canZap;
            // canZap is true only for a live snapshot with more than one entry in channels and a
            // non-null trackHelper, and a null channels list counts as size 0. For example, a live
            // snapshot with 3 channels and a trackHelper gives true, while the same snapshot with
            // 1 channel gives false.
            if (((PlaybackSnapshot) channel2.getValue()).isLive) {
                List channels = ((PlaybackSnapshot) channel2.getValue()).channels;
                if ((channels != null ? channels.size() : 0) > 1 && trackHelper != null) {
                    canZap = true;
                } else {
                    canZap = false;
                }
            } else {
                canZap = false;
            }
            g31 baseModifier = fi0.q;
            aj2 backgroundModifier = fi0.k(baseModifier, o50.b, z11.m);
            Object tapHandlerSlot = composer.rememberedValue();
            if (tapHandlerSlot == emptyMarker) {
                // The pointer handler on the background layer is built only once and holds only
                // seekTriggerToken.
                tapHandlerSlot = new TrackEntryHandler(seekTriggerToken, (byte) 1);
                composer.updateRememberedValue(tapHandlerSlot);
            }
            PointerInputEventHandler pointerInputEventHandler = (PointerInputEventHandler) tapHandlerSlot;
            aj2 pointerModifier = d34.a(backgroundModifier, lf4.a, pointerInputEventHandler);
            boolean keyHandlerChanged = composer.changedInstance(exoPlayer);
            Object keyHandlerSlot = composer.rememberedValue();
            if (keyHandlerChanged || keyHandlerSlot == emptyMarker) {
                // The key handler holds exoPlayer and seekTriggerToken and is rebuilt when the
                // player changes. It wraps the pointer modifier, so this outer layer carries both
                // handlers.
                keyHandlerSlot = new FloatPair(exoPlayer, seekTriggerToken, (byte) 16);
                composer.updateRememberedValue(keyHandlerSlot);
            }
            aj2 keyModifier = rd2.B(pointerModifier, (cb1) keyHandlerSlot);
            ee2 measurePolicy = st.c(o5.k, false);
            // The compound key hash, the local map and the materialized modifier are taken before
            // composer.Z(). composer.S then chooses between composer.k(u02.c0) and composer.j0(),
            // and the four values are passed to ps1.G in a fixed order.
            int compoundKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            aj2 materializedModifier = nz.C(composer, keyModifier);
            y80.c.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(u02.c0);
            } else {
                composer.useNode();
            }
            ps1.G(o5.I, composer, measurePolicy);
            ps1.G(o5.H, composer, localMap);
            Integer compoundKey = compoundKeyHash;
            ps1.G(o5.J, composer, compoundKey);
            ps1.C(composer);
            ps1.G(o5.G, composer, materializedModifier);
            boolean viewFactoryChanged = composer.changedInstance(exoPlayer);
            Object viewFactorySlot = composer.rememberedValue();
            if (viewFactoryChanged || viewFactorySlot == emptyMarker) {
                // PlayerViewFactory is rebuilt when the player changes, while the ScrollState and
                // VideoSurfaceUpdater callbacks are built only once. VideoSurfaceUpdater shares
                // scaleMode and masked with ControlsOverlay.
                viewFactorySlot = new PlayerViewFactory(exoPlayer, masked, (byte) 1);
                composer.updateRememberedValue(viewFactorySlot);
            }
            cb1 onBufferingUpdate = (cb1) viewFactorySlot;
            Object resetCallbackSlot = composer.rememberedValue();
            if (resetCallbackSlot == emptyMarker) {
                resetCallbackSlot = new ScrollState((byte) 6);
                composer.updateRememberedValue(resetCallbackSlot);
            }
            cb1 onSeekingUpdate = (cb1) resetCallbackSlot;
            Object surfaceSlot = composer.rememberedValue();
            if (surfaceSlot == emptyMarker) {
                surfaceSlot = new VideoSurfaceUpdater(scaleMode, masked, (byte) 1);
                composer.updateRememberedValue(surfaceSlot);
            }
            cb1 onTracksUpdate = (cb1) surfaceSlot;
            oy3 maskedState = masked;
            rd2.e(onBufferingUpdate, baseModifier, onSeekingUpdate, onTracksUpdate, composer, 27696);
            aj2 focusModifier = rd2.v(xv1.A(baseModifier, trackSheetFocusRequester), true);
            // PlayerKeyHandler is rebuilt when canZap, exoPlayer, seeker, player or navigator2
            // changes. It is attached after the focus requester modifier and receives the same
            // states the overlays below are chosen from.
            boolean playerKeysChanged = composer.changed(canZap) | composer.changedInstance(exoPlayer) | composer.changedInstance(seeker) | composer.changedInstance(player) | composer.changedInstance(navigator2);
            Object playerKeysSlot = composer.rememberedValue();
            if (playerKeysChanged || playerKeysSlot == emptyMarker) {
                playerKeysSlot = new PlayerKeyHandler(canZap, playerRef, selectedPrimaryTrack, isLive, trackMenuOpen, channel2, exoPlayer, seeker, player, currentMs, durationMs, bufferingTriggerToken, navigator2);
                composer.updateRememberedValue(playerKeysSlot);
            }
            aj2 playerKeysModifier = rd2.A(focusModifier, (cb1) playerKeysSlot);
            Boolean isLiveKey = ((PlaybackSnapshot) channel2.getValue()).isLive;
            Boolean canZapKey = canZap;
            // TapHandler is rebuilt when seekerState, player or canZap changes. c34 receives the
            // snapshot's isLive flag and canZap as keys alongside the handler.
            boolean tapChanged = composer.changed(seekerState) | composer.changedInstance(player) | composer.changed(canZap);
            Object tapSlot = composer.rememberedValue();
            oy3 channelState;
            if (!tapChanged && tapSlot != emptyMarker) {
                channelState = channel2;
            } else {
                tapSlot = new TapHandler(channel2, playerRef, selectedPrimaryTrack, seekerState, player, currentMs, durationMs, isLive, bufferingTriggerToken, canZap, trackMenuOpen);
                channelState = channel2;
                composer.updateRememberedValue(tapSlot);
            }
            PointerInputEventHandler pointerInputEventHandler2 = (PointerInputEventHandler) tapSlot;
            st.a(playerKeysModifier.f(new c34(isLiveKey, canZapKey, pointerInputEventHandler2, 4)), composer, 0);
            // InfoOverlay is shown only when isBuffering is true, playerRef is null and
            // trackMenuOpen is false. Each branch calls composer.W with its own key and then
            // composer.p(false).
            if (!((Boolean) isBuffering.getValue()).booleanValue() || ((Programme) playerRef.getValue()) != null || ((Boolean) trackMenuOpen.getValue()).booleanValue()) {
                composer.startReplaceGroup(196270844);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(196162251);
                PlayerControls.InfoOverlay(infoSourceState.title, (ProgrammeInfo) ((qw2) programmeState.getValue()).j, (ProgrammeInfo) ((qw2) programmeState.getValue()).k, composer, 0);
                composer.endGroup(false);
            }
            // SeekOverlay appears only when isSeeking is true, isLive is false and playerRef is
            // null. Because ControlsOverlay requires isLive to be true, the two never show
            // together.
            if (!((Boolean) isSeeking.getValue()).booleanValue() || ((Boolean) isLive.getValue()).booleanValue() || ((Programme) playerRef.getValue()) != null) {
                composer.startReplaceGroup(196429564);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(196345957);
                PlayerControls.SeekOverlay(currentMs.g(), durationMs.g(), composer, 0);
                composer.endGroup(false);
            }
            // ControlsOverlay requires isLive to be true, no open sheet in selectedPrimaryTrack
            // and a null playerRef.
            if (((Boolean) isLive.getValue()).booleanValue() && ((TrackItem) selectedPrimaryTrack.getValue()) == null && ((Programme) playerRef.getValue()) == null) {
                composer.startReplaceGroup(196541102);
                String title = ((PlaybackSnapshot) channelState.getValue()).title;
                boolean isLiveChannel = ((PlaybackSnapshot) channelState.getValue()).isLive;
                boolean maskedValue = ((Boolean) maskedState.getValue()).booleanValue();
                long positionMs = currentMs.g();
                long durationValue = durationMs.g();
                ScaleMode scale = (ScaleMode) scaleMode.getValue();
                TrackItem openSheet = (TrackItem) errorConnectionLimitReached.getValue();
                ArrayList audioIndices = TrackListBuilder.trackHeights((gb4) trackGroupsState.getValue());
                ArrayList arrayList = new ArrayList<>();
                for (Object obj : audioIndices) {
                    // Only positive entries from trackHeights are kept. The list then passes
                    // through i50.L0 and i50.e1 with in2.l, and qualities count as present when at
                    // least two entries remain. For example, [0, 720, 1080] keeps [720, 1080] and
                    // gives true if both survive those calls.
                    if (((Number) obj).intValue() > 0) {
                        arrayList.add(obj);
                    }
                }
                boolean hasQualities = i50.e1(i50.L0(arrayList), in2.l).size() >= 2;
                boolean seekChanged = composer.changedInstance(exoPlayer);
                Object seekSlot = composer.rememberedValue();
                if (seekChanged || seekSlot == emptyMarker) {
                    seekSlot = new LambdaWrapper(exoPlayer, (byte) 13);
                    composer.updateRememberedValue(seekSlot);
                }
                ab1 onSeek = (ab1) seekSlot;
                boolean focusChanged = composer.changedInstance(seeker) | composer.changedInstance(player);
                Object focusChangedSlot = composer.rememberedValue();
                if (focusChanged || focusChangedSlot == emptyMarker) {
                    // The same TrackGroupEntry class with selectors 0 and 1 yields two different
                    // callbacks. Both are rebuilt when seeker or player changes.
                    focusChangedSlot = new TrackGroupEntry(seeker, player, currentMs, durationMs, isLive, bufferingTriggerToken, (byte) 0);
                    composer.updateRememberedValue(focusChangedSlot);
                }
                ab1 onFocusChanged = (ab1) focusChangedSlot;
                boolean playPauseChanged = composer.changedInstance(seeker) | composer.changedInstance(player);
                Object playPauseSlot = composer.rememberedValue();
                if (playPauseChanged || playPauseSlot == emptyMarker) {
                    playPauseSlot = new TrackGroupEntry(seeker, player, currentMs, durationMs, isLive, bufferingTriggerToken, (byte) 1);
                    composer.updateRememberedValue(playPauseSlot);
                }
                ab1 onPlayPause = (ab1) playPauseSlot;
                Object rewindSlot = composer.rememberedValue();
                if (rewindSlot == emptyMarker) {
                    // The three PlayerUiHelpersPf callbacks, with selectors 3, 4 and 2, are built
                    // only once. Each holds errorConnectionLimitReached and selectedPrimaryTrack.
                    rewindSlot = new PlayerUiHelpersPf(errorConnectionLimitReached, selectedPrimaryTrack, (byte) 3);
                    composer.updateRememberedValue(rewindSlot);
                }
                ab1 onRewind = (ab1) rewindSlot;
                Object forwardSlot = composer.rememberedValue();
                if (forwardSlot == emptyMarker) {
                    forwardSlot = new PlayerUiHelpersPf(errorConnectionLimitReached, selectedPrimaryTrack, (byte) 4);
                    composer.updateRememberedValue(forwardSlot);
                }
                ab1 onForward = (ab1) forwardSlot;
                Object toggleScaleSlot = composer.rememberedValue();
                if (toggleScaleSlot == emptyMarker) {
                    toggleScaleSlot = new ClickHandler(scaleMode, (byte) 17);
                    composer.updateRememberedValue(toggleScaleSlot);
                }
                ab1 onToggleScale = (ab1) toggleScaleSlot;
                ComposableBlock extraContent = ComposableLambdas.rememberComposableLambda(859724464, new PlayerRef(exoPlayer), composer);
                Object interactedSlot = composer.rememberedValue();
                if (interactedSlot == emptyMarker) {
                    interactedSlot = new PlayerUiHelpersPf(errorConnectionLimitReached, selectedPrimaryTrack, (byte) 2);
                    composer.updateRememberedValue(interactedSlot);
                }
                ab1 onInteracted = (ab1) interactedSlot;
                boolean settingsChanged = composer.changedInstance(seeker) | composer.changedInstance(player);
                Object settingsSlot = composer.rememberedValue();
                if (settingsChanged || settingsSlot == emptyMarker) {
                    settingsSlot = new SettingsHandler(seeker, player, currentMs, durationMs, (byte) 9);
                    composer.updateRememberedValue(settingsSlot);
                }
                PlayerControls.ControlsOverlay(title, isLiveChannel, maskedValue, positionMs, durationValue, scale, onSeek, onFocusChanged, onPlayPause, onRewind, onForward, onToggleScale, openSheet, extraContent, hasQualities, onInteracted, (cb1) settingsSlot, composer, 805306368);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(197548540);
                composer.endGroup(false);
            }
            // The track sheet shows whenever selectedPrimaryTrack holds a TrackItem and playerRef
            // is null, regardless of isLive.
            TrackItem openSheet2 = (TrackItem) selectedPrimaryTrack.getValue();
            if (openSheet2 != null && ((Programme) playerRef.getValue()) == null) {
                composer.startReplaceGroup(197678027);
                String subtitlesOffText = or3.V(R.string.player_subtitles_off, composer);
                String trackDefaultText = or3.V(R.string.player_track_default, composer);
                String qualityAutoText = or3.V(R.string.player_quality_auto, composer);
                // Rows are rebuilt when the track groups, the sheet's ordinal or any of the three
                // resource strings change. This way new string values also refresh the row labels.
                boolean entriesChanged = composer.changed((gb4) trackGroupsState.getValue()) | composer.changed(openSheet2.ordinal()) | composer.changed(subtitlesOffText) | composer.changed(trackDefaultText) | composer.changed(qualityAutoText);
                Object entriesSlot = composer.rememberedValue();
                if (entriesChanged || entriesSlot == emptyMarker) {
                    // VIDEO rows come from TrackListBuilder.videoTrackEntries, using the
                    // parameters returned by the player's u(). Rows for every other TrackItem are
                    // built inline below, from the groups whose group.b.c equals that item's
                    // trackType.
                    if (openSheet2 == TrackItem.VIDEO) {
                        gb4 trackGroups2 = (gb4) trackGroupsState.getValue();
                        ab4 parameters = ((wz0) exoPlayer).u();
                        parameters.getClass();
                        entriesSlot = TrackListBuilder.videoTrackEntries(trackGroups2, parameters, qualityAutoText);
                    } else {
                        gb4 trackGroups3 = (gb4) trackGroupsState.getValue();
                        int stability = TrackListBuilder.STABILITY;
                        trackGroups3.getClass();
                        subtitlesOffText.getClass();
                        ArrayList rows = new ArrayList<>();
                        yq1 groupIterator = trackGroups3.a.listIterator(0);
                        groupIterator.getClass();
                        int idx = 0;
                        boolean anySelected = false;
                        while (groupIterator.hasNext()) {
                            fb4 group = (fb4) groupIterator.next();
                            if (group.b.c == openSheet2.trackType) {
                                int length = group.a;
                                for (int trackIndex = 0; trackIndex < length; trackIndex++) {
                                    // Only indices for which group.b returns true become rows, and
                                    // idx counts only those, across all matching groups. So the
                                    // numbering stays 1, 2, 3 even when some tracks are skipped.
                                    if (group.b(trackIndex)) {
                                        idx++;
                                        m91 format = group.a(trackIndex);
                                        format.getClass();
                                        String language = format.d;
                                        String displayLanguage;
                                        if (language != null) {
                                            // A blank language or the tag "und" counts as no
                                            // language. Otherwise Locale.forLanguageTag and
                                            // getDisplayLanguage turn the tag into a name in the
                                            // default locale, and a blank name is dropped as well.
                                            if (b04.l0(language) || language.equals("und")) {
                                                language = null;
                                            }
                                            if (language != null) {
                                                displayLanguage = Locale.forLanguageTag(language)
                                                        .getDisplayLanguage(Locale.getDefault());
                                                if (displayLanguage != null) {
                                                    if (b04.l0(displayLanguage)) {
                                                        displayLanguage = null;
                                                    }
                                                    if (displayLanguage != null) {
                                                        // Title-case the first character of the language name
                                                        if (displayLanguage.length() > 0) {
                                                            StringBuilder builder = new StringBuilder();
                                                            char firstChar = displayLanguage.charAt(0);
                                                            Locale locale = Locale.getDefault();
                                                            locale.getClass();
                                                            String firstLetter = String.valueOf(firstChar);
                                                            firstLetter.getClass();
                                                            String upperCase = firstLetter.toUpperCase(locale);
                                                            upperCase.getClass();
                                                            // If upper-casing the first character in the default
                                                            // locale yields more than one character, the first
                                                            // is kept and the rest are lower-cased with
                                                            // Locale.ROOT, except for U+0149, whose expansion is
                                                            // kept whole. For a single-character result,
                                                            // Character.toTitleCase is used only when the
                                                            // default-locale and root forms agree; for example,
                                                            // Turkish "i" keeps its locale-specific "İ", while
                                                            // French "anglais" becomes "Anglais".
                                                            if (upperCase.length() > 1) {
                                                                if (firstChar != '\u0149') {
                                                                    char upperFirst = upperCase.charAt(0);
                                                                    String rest = upperCase.substring(1).toLowerCase(Locale.ROOT);
                                                                    rest.getClass();
                                                                    upperCase = upperFirst + rest;
                                                                }
                                                            } else {
                                                                String rootLetter = String.valueOf(firstChar);
                                                                rootLetter.getClass();
                                                                String rootUpper = rootLetter.toUpperCase(Locale.ROOT);
                                                                rootUpper.getClass();
                                                                if (upperCase.equals(rootUpper)) {
                                                                    upperCase = String.valueOf(Character.toTitleCase(firstChar));
                                                                }
                                                            }
                                                            displayLanguage = builder.append((Object) upperCase)
                                                                    .append(displayLanguage.substring(1)).toString();
                                                        }
                                                    } else {
                                                        displayLanguage = null;
                                                    }
                                                } else {
                                                    displayLanguage = null;
                                                }
                                            } else {
                                                displayLanguage = null;
                                            }
                                        } else {
                                            displayLanguage = null;
                                        }
                                        String label = format.b;
                                        // A null or blank label is dropped the same way. label and
                                        // displayLanguage are then passed with " · " to i50.V0. An
                                        // empty result falls back to trackDefaultText formatted
                                        // with idx, so the third listed track with neither value
                                        // shows the number 3.
                                        if (label == null || b04.l0(label)) {
                                            label = null;
                                        }
                                        String joined = i50.V0(i50.L0(yk.r0(new String[]{label, displayLanguage})), " · ", null, null, null, 62);
                                        if (joined.length() == 0) {
                                            joined = String.format(trackDefaultText, Arrays.copyOf(new Object[]{Integer.valueOf(idx)}, 1));
                                        }
                                        boolean selectedValue = group.e[trackIndex];
                                        // anySelected becomes true as soon as any row's group.e
                                        // flag is set, and it is used only for the TEXT off row.
                                        anySelected = anySelected || selectedValue;
                                        List ranges = j50.Y(trackIndex);
                                        rows.add(new TrackEntry(joined, group, ranges, selectedValue));
                                    }
                                }
                            }
                        }
                        // For TEXT sheets, an off row with a null group and range hw0.j is
                        // inserted at position 0. It is marked selected exactly when no other text
                        // track is selected.
                        if (openSheet2 == TrackItem.TEXT) {
                            hw0 range = hw0.j;
                            rows.add(0, new TrackEntry(subtitlesOffText, null, range, !anySelected));
                        }
                        entriesSlot = rows;
                    }
                    composer.updateRememberedValue(entriesSlot);
                }
                List entries = (List) entriesSlot;
                int iOrdinal = openSheet2.ordinal();
                int titleRes;
                // Ordinals 0, 1 and 2 map to the audio, subtitles and quality titles. Any other
                // TrackItem goes to np1.S and ends in throw null, so a new TrackItem constant
                // needs a title here.
                if (iOrdinal == 0) {
                    titleRes = R.string.player_audio;
                } else if (iOrdinal == 1) {
                    titleRes = R.string.player_subtitles;
                } else if (iOrdinal == 2) {
                    titleRes = R.string.player_quality;
                } else {
                    np1.S(openSheet2);
                    throw null;
                }
                String sheetTitle = or3.V(titleRes, composer);
                String noTracksText = or3.V(R.string.player_no_tracks, composer);
                // onSelect is rebuilt when the player or the sheet's ordinal changes, while
                // onClear is built only once around selectedPrimaryTrack.
                boolean selectChanged = composer.changedInstance(exoPlayer) | composer.changed(openSheet2.ordinal());
                Object selectSlot = composer.rememberedValue();
                if (selectChanged || selectSlot == emptyMarker) {
                    selectSlot = new PlayerAction2(exoPlayer, openSheet2, selectedPrimaryTrack, (byte) 17);
                    composer.updateRememberedValue(selectSlot);
                }
                cb1 onSelect = (cb1) selectSlot;
                Object clearSlot = composer.rememberedValue();
                if (clearSlot == emptyMarker) {
                    clearSlot = new ClickHandler(selectedPrimaryTrack, (byte) 15);
                    composer.updateRememberedValue(clearSlot);
                }
                ab1 onClear = (ab1) clearSlot;
                TrackListBuilder.TrackSheet(sheetTitle, entries, noTracksText, onSelect, onClear, composer, 24576);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(198955196);
                composer.endReplaceGroup();
            }
            // The track menu requires trackMenuOpen to be true, a null playerRef and a non-null
            // trackHelper.
            if (!unwrapBooleanFlag(trackMenuOpen) || unwrapError(playerRef) != null || trackHelper == null) {
                composer.startReplaceGroup(199503772);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(199044414);
                PlaybackSnapshot currentChannel = (PlaybackSnapshot) channelState.getValue();
                // 7168 covers bits 10-12, the trackHelper group. The dismiss handler is rebuilt
                // when scope changes or when that group equals 2048.
                boolean dismissChanged = composer.changedInstance(scope) | ((dirty & 7168) == 2048);
                Object dismissSlot = composer.rememberedValue();
                if (dismissChanged || dismissSlot == emptyMarker) {
                    SettingsHandler dismissHandler = new SettingsHandler(scope, trackMenuOpen, channelState, trackHelper, (byte) 10);
                    composer.updateRememberedValue(dismissHandler);
                    dismissSlot = dismissHandler;
                }
                cb1 onDismiss = (cb1) dismissSlot;
                Object closeSlot = composer.rememberedValue();
                if (closeSlot == emptyMarker) {
                    closeSlot = new ClickHandler(trackMenuOpen, (byte) 16);
                    composer.updateRememberedValue(closeSlot);
                }
                // The flags combine 24584 with two moved groups: str's group lands at bits 4-6,
                // and trackHelper's group moves from bits 10-12 to bits 7-9 through the shift by 3
                // and the mask 896. strValue is null when str was defaulted.
                j50.f(currentChannel, strValue, trackHelper, onDismiss, (ab1) closeSlot, composer, 24584 | (shiftedDirty & 112) | ((dirty >> 3) & 896));
                composer.endReplaceGroup();
            }
            // ErrorOverlay shows whenever playerRef holds a value. Its first callback wraps
            // retryTriggerToken, whose g() value keys MediaLoadCoroutine, and its second wraps
            // navigator2 and is rebuilt when the navigator changes.
            Programme error = unwrapError(playerRef);
            if (error != null) {
                composer.startReplaceGroup(199580435);
                Object retrySlot = composer.rememberedValue();
                if (retrySlot == emptyMarker) {
                    retrySlot = new LambdaWrapper(retryTriggerToken, (byte) 11);
                    composer.updateRememberedValue(retrySlot);
                }
                ab1 onStartRecording = (ab1) retrySlot;
                boolean navigatorChanged = composer.changedInstance(navigator2);
                Object switchSlot = composer.rememberedValue();
                if (navigatorChanged || switchSlot == emptyMarker) {
                    switchSlot = new LambdaWrapper(navigator2, (byte) 12);
                    composer.updateRememberedValue(switchSlot);
                }
                // onOptionsDirty passes the caller's onOptions bits through unmoved, in bits
                // 13-15.
                PlayerControls.ErrorOverlay(error, canZap, onStartRecording, (ab1) switchSlot, onOptions, composer, 384 | onOptionsDirty);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(199835100);
                composer.endReplaceGroup();
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // After the body has run, the restart callback captures the resolved onBack and strValue
        // but the original changed and defaults. So on the next call a defaulted onBack is still
        // taken from its slot, and str is again treated as defaulted.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new PlayerContentLambda(channel, repo, hlsRepo, trackHelper, onOptions, onBack, strValue, changed, defaults);
        }
    }

    /**
     * Casts playerRef's value to Programme. Null means no error, and any non-null value switches
     * the screen to ErrorOverlay.
     */
    public static final Programme unwrapError(km2 state) {
        return (Programme) state.getValue();
    }

    /**
     * Unboxes the state's Boolean, so a null value throws NullPointerException. The state must
     * therefore be seeded with a Boolean, as isLive is.
     */
    public static final boolean unwrapBoolean(km2 state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    /**
     * Performs the same unboxing as unwrapBoolean and is used for trackMenuOpen; a null value
     * fails in the same way.
     */
    public static final boolean unwrapBooleanFlag(km2 state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    /**
     * The first state receives the k() value from the player's wz0 view, and the second receives
     * progress.duration(). seekByTap passes its two states in this same order.
     */
    public static final void updateProgress(PlayerProgress progress, ax2 mutableLongState, ax2 mutableLongState2) {
        wz0 internalPlayer = (wz0) progress.exoPlayer;
        mutableLongState.h(internalPlayer.k());
        mutableLongState2.h(progress.duration());
    }

    /**
     * Does nothing unless seeker.trySeek(positionMs) returns true. On success the progress states
     * are refreshed, and counterState is incremented only when state holds false, for example from
     * 2 to 3. When state holds true, only the progress is refreshed.
     */
    public static final void seekByTap(PlaybackPositionSeeker seeker, PlayerProgress progress, ax2 mutableLongState, ax2 mutableLongState2, km2 state, zw2 counterState, long positionMs) {
        if (seeker.trySeek(positionMs)) {
            updateProgress(progress, mutableLongState, mutableLongState2);
            if (!unwrapBoolean(state)) {
                counterState.h(counterState.g() + 1);
            }
        }
    }

    /**
     * Works on the player's wz0 view. If x() is true it calls N(false) and returns. Otherwise,
     * when r() returns 4, H(0L) runs before N(true); for example, x() false with r() equal to 4
     * gives H(0L) followed by N(true).
     */
    public static final void togglePlayPause(ExoPlayer exoPlayer) {
        wz0 internalPlayer = (wz0) exoPlayer;
        if (internalPlayer.x()) {
            internalPlayer.N(false);
            return;
        }
        if (internalPlayer.r() == 4) {
            internalPlayer.H(0L);
        }
        internalPlayer.N(true);
    }

    static {
        // Runs once at class load. wa0.X combines the job from vp1.g() with vc2.a.o, and rd2.h
        // turns the result into the shared scope.
        i24 job = vp1.g();
        ol0 defaultDispatcher = xp0.a;
        coroutineScope = rd2.h(wa0.X(job, vc2.a.o));
    }
}
