/*
 * String resources read in a composition (also met as ResourceStrings and
 * ComposeHelpers.stringResource): compose-ui's own, from the resources the host provides, with the
 * decompiled argument order.
 */
package unnamed;

import androidx.compose.ui.res.StringResources_androidKt;

public final class StringResources {
    private StringResources() {
    }

    public static String stringResource(int id, UiComposer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }
}
