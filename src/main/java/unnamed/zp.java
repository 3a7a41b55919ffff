/*
 * The movie detail's parts under their obfuscated name, drawn on the renderer stand-in as the
 * other composables are: d shows the entry's title, its genre, year, length and rating (those
 * the panel gave, joined by " · ") and its plot; nothing without an entry. c is the favourite
 * toggle, a button saying whether a click adds the movie to the favourites or removes it.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import biz.smartview.tv.R;

public final class zp {
    private zp() {
    }

    public static void d(rq3 entry, int defaults, UiComposer composer, int changed) {
        composer.startReplaceGroup(-1540193317);
        if (entry != null) {
            text(entry.a, AppColors.TITLE, composer);
            StringBuilder line = new StringBuilder();
            if (entry.genre != null) {
                line.append(entry.genre);
            }
            if (entry.year != null) {
                line.append(line.length() > 0 ? " · " : "").append(entry.year);
            }
            if (entry.durationSecs != null) {
                line.append(line.length() > 0 ? " · " : "")
                        .append(StringResources.formattedStringResource(R.string.detail_minutes, new Object[] {entry.durationSecs / 60}, composer));
            }
            if (entry.rating != null) {
                double rating = entry.rating;
                String shown = rating == Math.rint(rating) ? String.valueOf((long) rating) : String.valueOf(rating);
                line.append(line.length() > 0 ? " · " : "")
                        .append(StringResources.formattedStringResource(R.string.detail_rating, new Object[] {shown}, composer));
            }
            text(line.toString(), AppColors.BODY, composer);
            text(entry.plot, AppColors.BODY, composer);
        }
        composer.endGroup(false);
    }

    public static void c(boolean favorite, ab1 toggle, UiComposer composer, int changed) {
        ActionButtonKt.ActionButton(0, 16, toggle, composer, Modifier.Companion, StringResources.stringResource(
                favorite ? R.string.detail_favorite_remove : R.string.detail_favorite_add, composer), false, false);
    }

    private static void text(String text, long color, UiComposer composer) {
        TextComposables.Text(text != null ? text : "", null, color, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, null, composer, 0, 0, 0);
    }
}
