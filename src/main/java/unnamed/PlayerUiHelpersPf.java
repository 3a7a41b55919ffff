/*
 * The controls' sheet buttons: opens the track sheet of its kind (2 quality = VIDEO, 3 AUDIO,
 * 4 subtitles = TEXT) and remembers it as the last sheet, which the controls focus again when
 * they come back.
 */
package unnamed;

import kotlin.Unit;

public final class PlayerUiHelpersPf implements ab1 {
    private final km2 lastSheet;
    private final km2 openSheet;
    private final byte kind;

    public PlayerUiHelpersPf(km2 lastSheet, km2 openSheet, byte kind) {
        this.lastSheet = lastSheet;
        this.openSheet = openSheet;
        this.kind = kind;
    }

    @Override
    public Object b() {
        TrackItem sheet = kind == 3 ? TrackItem.AUDIO : kind == 4 ? TrackItem.TEXT : TrackItem.VIDEO;
        lastSheet.setValue(sheet);
        openSheet.setValue(sheet);
        return Unit.INSTANCE;
    }
}
