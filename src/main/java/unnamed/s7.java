/*
 * The composition local of the Android context under an obfuscated name (compose-ui's
 * LocalContext, LocalProvider.localContext).
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class s7 {
    public static final ProvidableCompositionLocal<Context> b = LocalProvider.localContext;

    private s7() {
    }
}
