/*
 * The player's track sheets. trackHeights lists the heights of the playable video tracks (0 when
 * unknown; the quality button shows when two known heights exist); videoTrackEntries makes the
 * quality sheet's rows (Auto, selected while no video override is set, then one row per playable
 * height, highest first, e.g. "1080p"); TrackSheet shows a sheet: its title, then one selectable row
 * per entry (a click hands the TrackEntry to onSelect) or the no-tracks text; Back closes it
 * (onClear). STABILITY is the Compose stability flag of the rows' list (0: unstable).
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.media3.common.C;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TrackListBuilder {
    public static final int STABILITY = 0;

    private TrackListBuilder() {
    }

    /**
     * Returns one height per track that passes group.b(i) in the video groups, in group order then
     * track order, with duplicates kept; a negative height becomes 0 (for example -1 gives 0).
     */
    public static ArrayList trackHeights(gb4 tracks) {
        ArrayList heights = new ArrayList<>();
        for (fb4 group : tracks.a.list) {
            if (group.b.c != C.TRACK_TYPE_VIDEO) {
                continue;
            }
            for (int i = 0; i < group.a; i++) {
                if (group.b(i)) {
                    heights.add(Integer.valueOf(Math.max(0, group.a(i).height)));
                }
            }
        }
        return heights;
    }

    public static List videoTrackEntries(gb4 tracks, ab4 parameters, String autoText) {
        // A first pass over every group settles overridden before any row is built, because each
        // row's selected flag and the Auto row both depend on it; one video group with an override
        // is enough.
        boolean overridden = false;
        for (fb4 group : tracks.a.list) {
            if (group.b.c == C.TRACK_TYPE_VIDEO && parameters.overrides.containsKey(group.b.trackGroup)) {
                overridden = true;
            }
        }
        List<TrackEntry> rows = new ArrayList<>();
        // Heights that already have a row, so the first passing track of each height wins: two
        // tracks at 720 give a single 720p row that points at the earlier one.
        List<Integer> seen = new ArrayList<>();
        for (fb4 group : tracks.a.list) {
            if (group.b.c != C.TRACK_TYPE_VIDEO) {
                continue;
            }
            for (int i = 0; i < group.a; i++) {
                int height = group.a(i).height;
                // Unlike trackHeights, a height of 0 or less gets no row here.
                if (!group.b(i) || height <= 0 || seen.contains(height)) {
                    continue;
                }
                seen.add(height);
                // Each row holds exactly one track index, which the sort below reads; it is
                // selected only while some video override exists and group.e[i] is set.
                rows.add(new TrackEntry(height + "p", group, Collections.singletonList(i), overridden && group.e[i]));
            }
        }
        // Sorts by each row's track height, highest first: rows for 480, 1080 and 720 become
        // 1080p, 720p, 480p.
        rows.sort((first, second) -> Integer.compare(second.group.a((Integer) second.trackIndices.get(0)).height,
                first.group.a((Integer) first.trackIndices.get(0)).height));
        // Auto goes in after the sort so it stays first; it has no group, takes hw0.j as its
        // indices and is selected exactly when no video override was found.
        rows.add(0, new TrackEntry(autoText, null, hw0.j, !overridden));
        return rows;
    }

    public static void TrackSheet(String title, List entries, String noTracksText, cb1 onSelect, ab1 onClear, UiComposer composer, int changed) {
        composer.startRestartGroup(-1416392470);
        // Back handling stays enabled the whole time the sheet is composed, so Back always reaches
        // onClear.
        BackHandlers.backHandler(true, onClear, composer, 0, 0);
        ModifierRoot root = ModifierRoot.EMPTY;
        // Applied inside out: a 24 dp outer margin, width capped at 520, clip and background in
        // the dialog shape, then 28 dp of inner padding.
        Modifier modifier = PaddingUtils.padding(ModifierFactory.background(ModifierFactory.clip(ModifierFactory.widthIn(PaddingUtils.padding(root, 24.0F), 520.0F, 1), FocusHelpers.dialogShape), Palette.backgroundColor, ShapeCatalog.roundedCorners), 28.0F);
        NodeFactory.open(composer, ColumnLayouts.columnPolicy(CharUtils.columnArrangement, WindowBoundsType.TOP_BIAS, composer, 0), modifier);
        Typography typography = (Typography) composer.consume(TypographyLocals.LOCAL);
        TextViews.text(title, null, Palette.textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, typography.titleStyle, composer, 0, 0, 65530);
        Spacers.spacer(composer, ModifierFactory.height(root, 20.0F));
        // Each branch opens its own replace group, so switching between the empty text and the
        // rows does not reuse the other branch's slots.
        if (entries.isEmpty()) {
            composer.startReplaceGroup(-1416392471);
            TextViews.text(noTracksText, null, Palette.textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, typography.bodyStyle, composer, 0, 0, 65530);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1416392472);
            for (Object item : entries) {
                TrackEntry entry = (TrackEntry) item;
                // Keying each row's group by its label lets a row keep its state when the entries
                // are reordered.
                composer.startMovableGroup(-1416392473, entry.label);
                Function0 onClick = () -> onSelect.a(entry);
                PlayerControls.SelectableItem(entry.label, onClick, null, entry.selected, composer, 0, 4);
                composer.endMovableGroup();
            }
            composer.endReplaceGroup();
        }
        composer.endNode();
        // A null result means recomposition can never restart this scope; otherwise the block
        // calls TrackSheet again with the same arguments and the changed flags passed through
        // updateChangedFlags(changed | 1).
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = (composerArg, ignored) -> {
                TrackSheet(title, entries, noTracksText, onSelect, onClear, (UiComposer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }
}
