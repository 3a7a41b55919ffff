/*
 * Animation converters under an obfuscated name: q converts a Float to and from its animation
 * vector (compose-animation's Float.VectorConverter).
 * A and B are key handlers on a modifier (onKeyEvent, onPreviewKeyEvent: B hears the key before
 * the focused children); v makes a modifier focusable; h a coroutine scope over a context
 * (CoroutineScope(context)); g a back handler (bit 1 of defaults leaves enabled at true); e an
 * Android view in the composition (AndroidView with factory, reset and update), as the renderer
 * stand-in keeps one.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;

import kotlin.jvm.internal.FloatCompanionObject;

public final class rd2 {
    public static final TwoWayConverter q = VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE);
    private static final NodePolicy ANDROID_VIEW = new NodePolicy("AndroidView", null, null);

    private rd2() {
    }

    public static aj2 A(Modifier modifier, cb1 onKey) {
        return aj2.of(modifier.then(new ModifierElement("key", onKey)));
    }

    public static aj2 B(Modifier modifier, cb1 onPreviewKey) {
        return aj2.of(modifier.then(new ModifierElement("previewKey", onPreviewKey)));
    }

    public static aj2 v(Modifier modifier, boolean enabled) {
        return aj2.of(modifier.then(new ModifierElement("focusable", enabled)));
    }

    public static zc0 h(CoroutineContext context) {
        return zc0.of(context);
    }

    public static void g(boolean enabled, ab1 onBack, UiComposer composer, int changed, int defaults) {
        BackHandlers.backHandler(enabled, onBack, composer, changed, defaults);
    }

    // The renderer stand-in's Android view: the view is made once by factory (with the context),
    // kept in the composition and given update at each composition; its node holds it ("view") and
    // shows it as "AndroidView" (nothing is drawn). onReset is not called: the stand-in reuses no
    // node.
    public static void e(Function1 factory, Modifier modifier, Function1 onReset, Function1 update, UiComposer composer, int changed) {
        Object view = composer.rememberedValue();
        if (view == ComposerEmpty.INSTANCE) {
            view = factory.invoke(composer.consume(s7.b));
            composer.updateRememberedValue(view);
        }
        NodeFactory.open(composer, ANDROID_VIEW, modifier.then(new ModifierElement("view", view)));
        composer.endNode();
        update.invoke(view);
    }
}
