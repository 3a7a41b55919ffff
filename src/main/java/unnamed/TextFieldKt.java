/*
 * Renderer stand-in (a renderer is not rebuilt) for a text field, which the first commit's forms
 * use but whose code it does not hold: a focusable node showing its label and its value (through
 * the visual transformation if one is given, e.g. MaskTransformation for a password). While it is
 * focused, a key that types a printable character appends it, Delete removes the last character,
 * and the new value goes to onValueChange; other keys (arrows, Enter) go on to the focus moves.
 * Parameters in the decompiled order: TextField(label, value, onValueChange, modifier = Modifier,
 * transformation = null), the defaults mask naming the omitted ones (8 modifier, 16 transformation).
 */
package unnamed;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class TextFieldKt {
    static final NodePolicy FIELD = new NodePolicy("TextField", null, null);

    private TextFieldKt() {
    }

    public static final void TextField(String label, String value, Function1 onValueChange, Modifier modifier,
            VisualTransformation transformation, UiComposer composer, int changed, int defaults) {
        composer = composer.startRestartGroup(-1957362314);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(label) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(value) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onValueChange) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composer.changed(transformation) ? 16384 : 8192;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 9363) != 9362)) {
            Modifier base = (defaults & 8) != 0 || modifier == null ? Modifier.Companion : modifier;
            // The value the next key edits: several keys may arrive before the caller's new value
            // is composed, so each edit starts from the one before it.
            Object cached = composer.rememberedValue();
            if (cached == ComposerEmpty.INSTANCE) {
                cached = new Ref.ObjectRef();
                composer.updateRememberedValue(cached);
            }
            Ref.ObjectRef latest = (Ref.ObjectRef) cached;
            latest.element = value;
            boolean handlerChanged = composer.changedInstance(onValueChange);
            Object handler = composer.rememberedValue();
            if (handlerChanged || handler == ComposerEmpty.INSTANCE) {
                handler = (Function1) wrapper -> {
                    KeyEvent event = ((KeyEventWrapper) wrapper).event;
                    String current = (String) latest.element;
                    String next;
                    if (event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
                        next = current.isEmpty() ? current : current.substring(0, current.length() - 1);
                    } else {
                        int typed = event.getUnicodeChar();
                        if (typed == 0 || (typed & KeyCharacterMap.COMBINING_ACCENT) != 0 || Character.isISOControl(typed)) {
                            return false;
                        }
                        next = current + (char) typed;
                    }
                    latest.element = next;
                    onValueChange.invoke(next);
                    return true;
                };
                composer.updateRememberedValue(handler);
            }
            String shown = (defaults & 16) != 0 || transformation == null ? value
                    : transformation.apply(new AnnotatedString(value)).value.getText().getText();
            NodeFactory.open(composer, FIELD, base.then(new ModifierElement("focusable", true)).then(new ModifierElement("key", handler))
                    .then(new ModifierElement("background", AppColors.SURFACE)));
            TextComposables.Text(label, null, AppColors.CAPTION, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, null, composer, 0, 0, 0);
            TextComposables.Text(shown, null, AppColors.WHITE, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, null, composer, 0, 0, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (c, i) -> {
                TextField(label, value, onValueChange, modifier, transformation, (UiComposer) c,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            };
        }
    }
}
