/*
 * The live screen's preview pane and programme lines (the decompiled layout names their holder
 * CoroutineFinalizer). LivePreviewPanel is the third part of the wide layout (from 720 dp): the
 * picture and name of the channel in focus (previewSource), "EN DIRECT" once the preview plays
 * (enabled), and that channel's programmes now and next from the preview state (the live view
 * model's guide of the focused channel). Nothing plays on the renderer stand-in.
 * ProgrammeLines shows, from a guide of the focused channel, the programme on now
 * (player_now) and the one after it (player_next), or player_no_programme when none is on; it
 * shows nothing while no channel with a guide id has the focus.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import biz.smartview.tv.R;

import java.util.List;

public final class CoroutineFinalizer {
    private CoroutineFinalizer() {
    }

    public static void LivePreviewPanel(zb3 previewState, boolean enabled, PainterSource previewSource, Modifier modifier,
            UiComposer composer, int changed) {
        composer.startReplaceGroup(-1568336931);
        NodeFactory.open(composer, ColumnLayout.measurePolicy(null, null, composer, 0),
                modifier.then(new ModifierElement("background", AppColors.SURFACE)));
        if (previewSource != null) {
            composer.startReplaceGroup(-1568336932);
            j50.w(previewSource.imageUrl, previewSource.name, 320.0f, 180.0f, null, composer, 0, 16);
            TextComposables.Text(previewSource.name, null, AppColors.TITLE, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, null,
                    composer, 0, 0, 0);
            if (enabled) {
                composer.startReplaceGroup(-1568336933);
                TextComposables.Text(StringResources.stringResource(R.string.player_live, composer), null, AppColors.ACCENT, 0L, null,
                        null, 0L, null, 0L, 0, false, 1, 0, null, null, composer, 0, 0, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1568336934);
                composer.endGroup(false);
            }
            ProgrammeLines((PagingState) previewState.getValue(), AppColors.BODY, composer);
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(-1568336935);
            composer.endGroup(false);
        }
        composer.endNode();
        composer.endGroup(false);
    }

    public static void ProgrammeLines(PagingState guide, long color, UiComposer composer) {
        List<EpgProgram> programmes = guide == null ? null : guide.getPage().getProgrammes();
        // Each case in its own group, so that lines appearing or going replace the others.
        composer.startReplaceGroup(programmes != null ? -1568336936 : -1568336939);
        if (programmes != null) {
            long now = System.currentTimeMillis();
            EpgProgram current = null;
            EpgProgram next = null;
            for (EpgProgram programme : programmes) {
                if (current == null && programme.startMs <= now && now < programme.endMs) {
                    current = programme;
                } else if (next == null && programme.startMs >= (current != null ? current.endMs : now)) {
                    next = programme;
                }
            }
            String nowLine = current != null
                    ? StringResources.formattedStringResource(R.string.player_now, new Object[] {current.title}, composer)
                    : StringResources.stringResource(R.string.player_no_programme, composer);
            TextComposables.Text(nowLine, null, color, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, null, composer, 0, 0, 0);
            if (next != null) {
                composer.startReplaceGroup(-1568336937);
                TextComposables.Text(StringResources.formattedStringResource(R.string.player_next, new Object[] {next.title}, composer),
                        null, color, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, null, composer, 0, 0, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1568336938);
                composer.endGroup(false);
            }
        }
        composer.endGroup(false);
    }
}
