/*
 * The composer every decompiled composable drives by hand (also met as Composer, jc1,
 * ComposerHandle and ComposeContext). It hands each call on to the real runtime's composer and
 * keeps the fields the Java code reads (inserting, compositeKeyHash) in step with it after every
 * call that opens or closes a group. The runtime calls restart blocks and content with its own
 * composer; of() gives the one UiComposer standing for it.
 */
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.tooling.CompositionData;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import kotlin.Pair;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Each Composer call goes to delegate. Calls that open or close groups, nodes or providers, skip
 * or deactivate groups, create or use nodes, insert movable content or end at a marker then call
 * sync; reads, remembered values, change checks, effects and source-information calls do not
 * resync.
 */
public final class UiComposer implements Composer {
    /**
     * Keys are weak, so a runtime composer can be collected once nothing else holds it. Values are
     * WeakReferences because a strong value refers to its own key through delegate, and that would
     * keep every entry alive.
     */
    private static final Map<Composer, WeakReference<UiComposer>> WRAPPERS = new WeakHashMap<>();

    public final Composer delegate;
    /**
     * Snapshot of the delegate's state, refreshed only by sync. Between syncing calls it shows the
     * state after the last one, while getInserting() reads the delegate live.
     */
    public boolean inserting;
    /**
     * Taken from getCompositeKeyHashCode, so it holds the long hash, not the int from
     * getCompoundKeyHash.
     */
    public long compositeKeyHash;

    /**
     * Private, so wrappers come only from of(). Because the lookup and put happen under one lock,
     * each runtime composer has at most one live wrapper.
     */
    private UiComposer(Composer delegate) {
        this.delegate = delegate;
        sync();
    }

    /**
     * A UiComposer passed in comes back unchanged and is not resynced. Any other composer gets its
     * cached wrapper, or a new one. For example, a restart block called by the runtime with its
     * own composer gets the same wrapper the composable used before, with inserting and
     * compositeKeyHash refreshed.
     */
    public static UiComposer of(Composer composer) {
        if (composer instanceof UiComposer) {
            return (UiComposer) composer;
        }
        // WeakHashMap is not thread-safe, and the get, the check and the put must act as one step.
        // Otherwise two callers could each create a wrapper for the same composer.
        synchronized (WRAPPERS) {
            WeakReference<UiComposer> known = WRAPPERS.get(composer);
            // An entry can remain after its wrapper has been collected. The cleared reference then
            // gives null and is handled like a missing entry, so a fresh wrapper replaces it.
            UiComposer wrapper = known == null ? null : known.get();
            if (wrapper == null) {
                wrapper = new UiComposer(composer);
                WRAPPERS.put(composer, new WeakReference<>(wrapper));
            }
            // A found wrapper may carry values from an earlier call, so it is resynced. For a
            // wrapper just built this repeats the sync done by the constructor and changes
            // nothing.
            wrapper.sync();
            return wrapper;
        }
    }

    private void sync() {
        inserting = delegate.getInserting();
        compositeKeyHash = delegate.getCompositeKeyHashCode();
    }

    // The decompiled order of shouldExecute's arguments: the flags first.
    public boolean shouldExecute(int flags, boolean parametersChanged) {
        // The arguments are swapped into the runtime's order. The (int, boolean) and (boolean,
        // int) overloads stay distinct, so the call at 577 is never chosen by mistake.
        return delegate.shouldExecute(parametersChanged, flags);
    }

    // Closes the innermost group; a node's group when isNode is set.
    public void endGroup(boolean isNode) {
        // The false branch ends only a replace group. A group opened with startRestartGroup,
        // startMovableGroup, startReusableGroup or startDefaults must be closed with its own end
        // method, not with this one.
        if (isNode) {
            delegate.endNode();
        } else {
            delegate.endReplaceGroup();
        }
        sync();
    }

    @Override public Applier<?> getApplier() { return delegate.getApplier(); }
    @Override public boolean getInserting() { return delegate.getInserting(); }
    @Override public boolean getSkipping() { return delegate.getSkipping(); }
    @Override public boolean getDefaultsInvalid() { return delegate.getDefaultsInvalid(); }
    @Override public RecomposeScope getRecomposeScope() { return delegate.getRecomposeScope(); }
    @Override public Object getRecomposeScopeIdentity() { return delegate.getRecomposeScopeIdentity(); }
    @Override public int getCompoundKeyHash() { return delegate.getCompoundKeyHash(); }
    @Override public long getCompositeKeyHashCode() { return delegate.getCompositeKeyHashCode(); }
    /**
     * Starting or ending a group can change inserting and the key hash, so every pair here
     * resyncs.
     */
    @Override public void startReplaceableGroup(int key) { delegate.startReplaceableGroup(key); sync(); }
    @Override public void endReplaceableGroup() { delegate.endReplaceableGroup(); sync(); }
    @Override public void startReplaceGroup(int key) { delegate.startReplaceGroup(key); sync(); }
    @Override public void endReplaceGroup() { delegate.endReplaceGroup(); sync(); }
    @Override public void startMovableGroup(int key, Object dataKey) { delegate.startMovableGroup(key, dataKey); sync(); }
    @Override public void endMovableGroup() { delegate.endMovableGroup(); sync(); }
    @Override public void startDefaults() { delegate.startDefaults(); sync(); }
    @Override public void endDefaults() { delegate.endDefaults(); sync(); }

    /**
     * The return type narrows to UiComposer, so a composable that chains from this call keeps the
     * wrapper and its fields.
     */
    @Override
    public UiComposer startRestartGroup(int key) {
        delegate.startRestartGroup(key);
        sync();
        return this;
    }

    @Override
    public ScopeUpdate endRestartGroup() {
        // A null scope from the runtime is passed on as null. Only a non-null scope is wrapped in
        // a ScopeUpdate.
        androidx.compose.runtime.ScopeUpdateScope scope = delegate.endRestartGroup();
        sync();
        return scope == null ? null : new ScopeUpdate(scope);
    }

    @Override public void insertMovableContent(MovableContent<?> value, Object parameter) { delegate.insertMovableContent(value, parameter); sync(); }
    @Override public void insertMovableContentReferences(List<Pair<MovableContentStateReference, MovableContentStateReference>> references) { delegate.insertMovableContentReferences(references); sync(); }
    /**
     * The three source-information calls leave the synced fields as they are.
     */
    @Override public void sourceInformation(String info) { delegate.sourceInformation(info); }
    @Override public void sourceInformationMarkerStart(int key, String info) { delegate.sourceInformationMarkerStart(key, info); }
    @Override public void sourceInformationMarkerEnd() { delegate.sourceInformationMarkerEnd(); }
    /**
     * Skipping moves past the rest of the group, so the fields are refreshed afterwards.
     */
    @Override public void skipToGroupEnd() { delegate.skipToGroupEnd(); sync(); }
    @Override public void deactivateToEndGroup(boolean changed) { delegate.deactivateToEndGroup(changed); sync(); }
    @Override public void skipCurrentGroup() { delegate.skipCurrentGroup(); sync(); }
    @Override public void startNode() { delegate.startNode(); sync(); }
    @Override public void startReusableNode() { delegate.startReusableNode(); sync(); }
    /**
     * The factory goes to the runtime unchanged, so the runtime creates the node through it.
     */
    @Override public <T> void createNode(Function0<? extends T> factory) { delegate.createNode(factory); sync(); }
    @Override public void useNode() { delegate.useNode(); sync(); }
    @Override public void endNode() { delegate.endNode(); sync(); }
    @Override public void startReusableGroup(int key, Object dataKey) { delegate.startReusableGroup(key, dataKey); sync(); }
    @Override public void endReusableGroup() { delegate.endReusableGroup(); sync(); }
    @Override public void disableReusing() { delegate.disableReusing(); }
    @Override public void enableReusing() { delegate.enableReusing(); }
    @Override public int getCurrentMarker() { return delegate.getCurrentMarker(); }
    /**
     * endToMarker can close several groups in one call, and sync then reflects the group it lands
     * in.
     */
    @Override public void endToMarker(int marker) { delegate.endToMarker(marker); sync(); }
    @Override public <V, T> void apply(V value, Function2<? super T, ? super V, kotlin.Unit> block) { delegate.apply(value, block); }
    @Override public Object joinKey(Object left, Object right) { return delegate.joinKey(left, right); }
    /**
     * Remembered values and change checks do not open or close groups, so no sync follows them.
     */
    @Override public Object rememberedValue() { return delegate.rememberedValue(); }
    @Override public void updateRememberedValue(Object value) { delegate.updateRememberedValue(value); }
    @Override public boolean changed(Object value) { return delegate.changed(value); }
    @Override public boolean changed(boolean value) { return delegate.changed(value); }
    @Override public boolean changed(char value) { return delegate.changed(value); }
    @Override public boolean changed(byte value) { return delegate.changed(value); }
    @Override public boolean changed(short value) { return delegate.changed(value); }
    @Override public boolean changed(int value) { return delegate.changed(value); }
    @Override public boolean changed(float value) { return delegate.changed(value); }
    @Override public boolean changed(long value) { return delegate.changed(value); }
    @Override public boolean changed(double value) { return delegate.changed(value); }
    @Override public boolean changedInstance(Object value) { return delegate.changedInstance(value); }
    @Override public void recordUsed(RecomposeScope scope) { delegate.recordUsed(scope); }
    @Override public boolean shouldExecute(boolean parametersChanged, int flags) { return delegate.shouldExecute(parametersChanged, flags); }
    @Override public void recordSideEffect(Function0<kotlin.Unit> effect) { delegate.recordSideEffect(effect); }
    @Override public CompositionLocalMap getCurrentCompositionLocalMap() { return delegate.getCurrentCompositionLocalMap(); }

    // The locals in force here, as the decompiled code asks for them.
    public CompositionLocalMap currentCompositionLocalMap() {
        // Gives the same map as getCurrentCompositionLocalMap, under the name without the get
        // prefix.
        return delegate.getCurrentCompositionLocalMap();
    }

    @Override public <T> T consume(CompositionLocal<T> key) { return delegate.consume(key); }
    /**
     * Providers open and close a group around the values they supply, so these calls resync like
     * the group calls do.
     */
    @Override public void startProviders(ProvidedValue<?>[] values) { delegate.startProviders(values); sync(); }
    @Override public void endProviders() { delegate.endProviders(); sync(); }
    @Override public void startProvider(ProvidedValue<?> value) { delegate.startProvider(value); sync(); }
    @Override public void endProvider() { delegate.endProvider(); sync(); }
    @Override public CompositionData getCompositionData() { return delegate.getCompositionData(); }
    @Override public void collectParameterInformation() { delegate.collectParameterInformation(); }
    @Override public CompositionContext buildContext() { return delegate.buildContext(); }
    @Override public CoroutineContext getApplyCoroutineContext() { return delegate.getApplyCoroutineContext(); }
    @Override public ControlledComposition getComposition() { return delegate.getComposition(); }
    @Override public void disableSourceInformation() { delegate.disableSourceInformation(); }
}
