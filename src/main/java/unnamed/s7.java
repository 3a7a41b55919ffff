/*
 * The composition local of the Android context under an obfuscated name (compose-ui's
 * LocalContext, LocalProvider.localContext).
 */
package unnamed;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import android.view.View;
import android.content.Context;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class s7 {
    public static final ProvidableCompositionLocal<Context> b = LocalProvider.localContext;

    private s7() {
    }

    /** The composition local of the view the composition is in (compose-ui's LocalView). */
    public static final ProvidableCompositionLocal<View> f = AndroidCompositionLocals_androidKt.getLocalView();
}
