/*
 * String resources read in a composition (also met as ResourceStrings, StringResources.get and
 * getString, ComposeHelpers.stringResource and stringResourceFormat): compose-ui's own, from the
 * resources the host provides, with the decompiled argument order.
 */
package unnamed;

import androidx.compose.ui.res.StringResources_androidKt;

public final class StringResources {
    private StringResources() {
    }

    public static String stringResource(int id, UiComposer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String formattedStringResource(int id, Object[] args, UiComposer composer) {
        return StringResources_androidKt.stringResource(id, args, composer, 0);
    }

    public static String formatString(int id, Object[] args, UiComposer composer) {
        return formattedStringResource(id, args, composer);
    }

    public static String pluralStringResource(int id, int count, Object[] args, UiComposer composer) {
        return StringResources_androidKt.pluralStringResource(id, count, args, composer, 0);
    }
}
