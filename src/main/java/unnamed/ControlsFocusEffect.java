/*
 * Where the focus goes when the player's controls show (PlayerControls.ControlsPanel's effect):
 * back on the button of the track sheet last opened (audio, subtitles, or quality when qualities
 * are offered), else on play/pause. Nothing suspends: the effect's block returns at once.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ControlsFocusEffect implements Function2 {
    public final PlaybackSpeed lastSheet;
    public final FocusHandle audio;
    public final FocusHandle subtitles;
    public final boolean hasQualities;
    public final FocusHandle quality;
    public final FocusHandle playPause;

    public ControlsFocusEffect(PlaybackSpeed lastSheet, FocusHandle audio, FocusHandle subtitles, boolean hasQualities, FocusHandle quality,
            FocusHandle playPause, Object completion) {
        this.lastSheet = lastSheet;
        this.audio = audio;
        this.subtitles = subtitles;
        this.hasQualities = hasQualities;
        this.quality = quality;
        this.playPause = playPause;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        FocusHandle target = playPause;
        if (lastSheet == TrackItem.AUDIO) {
            target = audio;
        } else if (lastSheet == TrackItem.TEXT) {
            target = subtitles;
        } else if (lastSheet == TrackItem.VIDEO && hasQualities) {
            target = quality;
        }
        FocusHandle.request(target);
        return Unit.INSTANCE;
    }
}
