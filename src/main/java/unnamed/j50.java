/*
 * Padding modifiers and two composables under an obfuscated name. Paddings are recorded on the
 * renderer stand-in (nothing is measured): c0 on every side, d0 horizontal and vertical, e0
 * horizontal and vertical with bit 1 of defaults leaving vertical at 0, f0 start, top and bottom
 * with bits 1 and 2 leaving top and bottom at 0. w is a poster of the given size (r7.f, its
 * initial at 18 sp when there is no image); j is a focusable line of text that a focus requester
 * can focus (onFocused hears when it gets the focus). p and q are LaunchedEffect with one and two
 * keys.
 * i and j are DisposableEffect with one and two keys; J the composition's coroutine scope
 * (rememberCoroutineScope: cancelled when it leaves the composition); Y a one-element index list
 * (listOf(index), the track indices of a selection override); f the player's channel list.
 */
package unnamed;

import androidx.compose.runtime.RememberObserver;
import java.util.Collections;
import java.util.List;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Modifier;

public final class j50 {
    private j50() {
    }

    private static aj2 padding(Modifier modifier, float start, float top, float end, float bottom) {
        return aj2.of(modifier.then(new ModifierElement("padding", new float[]{start, top, end, bottom})));
    }

    public static aj2 c0(Modifier modifier, float all) {
        return padding(modifier, all, all, all, all);
    }

    public static aj2 d0(Modifier modifier, float horizontal, float vertical) {
        return padding(modifier, horizontal, vertical, horizontal, vertical);
    }

    public static aj2 e0(Modifier modifier, float horizontal, float vertical, int defaults) {
        float v = (defaults & 2) != 0 ? 0.0F : vertical;
        return padding(modifier, horizontal, v, horizontal, v);
    }

    public static aj2 f0(Modifier modifier, float start, float top, float bottom, int defaults) {
        return padding(modifier, start, (defaults & 2) != 0 ? 0.0F : top, 0.0F, (defaults & 4) != 0 ? 0.0F : bottom);
    }

    public static void w(String imageUrl, String name, float width, float height, Modifier modifier, UiComposer composer, int changed, int defaults) {
        Modifier base = (defaults & 16) != 0 || modifier == null ? Modifier.Companion : modifier;
        r7.f(imageUrl, name, fi0.U(base, width, height), gt1.A(18), composer, 0, 0);
    }

    // LaunchedEffect with one key (p) or two (q): block (a suspend lambda, scope and continuation)
    // runs in the composition's scope when the effect enters and again, after the old run is
    // cancelled, whenever a key changes.
    public static void p(kotlin.jvm.functions.Function2 block, UiComposer composer, Object key) {
        // The decompiled blocks take the effect's scope as a PlayerScope.
        EffectsKt.LaunchedEffect(key, (kotlin.jvm.functions.Function2) (scope, continuation) ->
                block.invoke(PlayerScope.of((kotlinx.coroutines.CoroutineScope) scope), continuation), composer, 0);
    }

    public static void q(Object key1, Object key2, kotlin.jvm.functions.Function2 block, UiComposer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    public static void j(String text, k71 focusRequester, cb1 onFocused, UiComposer composer) {
        Modifier line = PlayerUiHelpers.chainModifier(Modifier.Companion, focusRequester).then(new ModifierElement("focusable", true))
                .then(new ModifierElement("onFocus", onFocused));
        TextComposables.Text(text, line, AppColors.BODY, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, null, composer, 0, 0, 0);
    }

    // LaunchedEffect with any number of keys (the player's effects keyed on several states).
    public static void s(Object[] keys, kotlin.jvm.functions.Function2 block, UiComposer composer) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(keys, block, composer, 0);
    }

    // DisposableEffect with one key (i) or two (j): effect runs when it enters and again, after
    // the old result is disposed, whenever a key changes.
    public static void i(Object key, cb1 effect, UiComposer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    public static void j(Object key1, Object key2, cb1 effect, UiComposer composer) {
        EffectsKt.DisposableEffect(key1, key2, effect, composer, 0);
    }

    // The caller remembers the scope; it is cancelled when that slot leaves the composition.
    public static ke0 J(UiComposer composer) {
        return new CompositionScope(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer));
    }

    // The player's channel list (Enter on a live channel): a row per channel key of the playing
    // snapshot, named once its entry is read through the item source (the key until then), the
    // playing one selected; a row hands its index to onChoose, Back closes the list (onClose).
    public static void f(PlaybackSnapshot current, String title, TrackHelperAdapter source, cb1 onChoose, ab1 onClose, UiComposer composer, int changed) {
        BackHandlers.backHandler(true, onClose, composer, 0, 0);
        Object slot = composer.rememberedValue();
        if (slot == ComposerEmpty.INSTANCE) {
            slot = or3.G(Collections.emptyMap());
            composer.updateRememberedValue(slot);
        }
        km2 names = (km2) slot;
        List channels = current.channels != null ? current.channels : Collections.emptyList();
        EffectsKt.LaunchedEffect(channels, (kotlin.jvm.functions.Function2) ChannelSwitchAction.namesEffect(current, source, names), composer, 0);
        java.util.Map loaded = (java.util.Map) names.getValue();
        for (int i = 0; i < channels.size(); i++) {
            Object key = channels.get(i);
            Object name = loaded.get(key);
            int index = i;
            composer.startReplaceGroup(i);
            PlayerControls.SelectableItem(name != null ? (String) name : String.valueOf(key), () -> onChoose.a(index), null,
                    key.equals(current.itemKey), composer, 0, 4);
            composer.endReplaceGroup();
        }
    }

    public static List Y(int index) {
        return Collections.singletonList(index);
    }

    private static final class CompositionScope implements ke0, RememberObserver {
        private final CoroutineScope scope;

        CompositionScope(CoroutineScope scope) {
            this.scope = scope;
        }

        @Override
        public CoroutineContext getCoroutineContext() {
            return scope.getCoroutineContext();
        }

        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            CoroutineScopeKt.cancel(scope, null);
        }

        @Override
        public void onAbandoned() {
            CoroutineScopeKt.cancel(scope, null);
        }
    }
}
