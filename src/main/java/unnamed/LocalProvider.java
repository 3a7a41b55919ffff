/*
 * The Android composition locals the screens read: the context, its configuration and the view
 * that hosts the composition. They are compose-ui's own locals, provided by the host.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class LocalProvider {
    public static final ProvidableCompositionLocal<Context> localContext = AndroidCompositionLocals_androidKt.getLocalContext();
    public static final ProvidableCompositionLocal<Configuration> localConfiguration = AndroidCompositionLocals_androidKt.getLocalConfiguration();
    public static final ProvidableCompositionLocal<View> localView = AndroidCompositionLocals_androidKt.getLocalView();
    /** The host view under the name SwitchedFunction kind 2 reads it by. */
    public static final ProvidableCompositionLocal<View> LOCAL = localView;

    private LocalProvider() {
    }
}
