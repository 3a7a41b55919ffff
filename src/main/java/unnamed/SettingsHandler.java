/*
 * Two player callbacks that take one value, picked by kind. Kind 9 (the controls' seek bar):
 * moves the player to the given position in ms and shows it at once. Kind 10 (the channel
 * list's choice): closes the list and plays the channel at the given index of the playing
 * snapshot's channel keys (ChannelSwitchAction.playChannelAt).
 */
package unnamed;

import kotlin.Unit;

public final class SettingsHandler implements cb1 {
    private final Object first;
    private final Object second;
    private final Object third;
    private final Object fourth;
    private final byte kind;

    public SettingsHandler(PlaybackPositionSeeker seeker, PlayerProgress player, ax2 currentMs, ax2 durationMs, byte kind) {
        this.first = seeker;
        this.second = player;
        this.third = currentMs;
        this.fourth = durationMs;
        this.kind = kind;
    }

    public SettingsHandler(ke0 scope, km2 channelListOpen, oy3 channel, TrackHelperAdapter trackHelper, byte kind) {
        this.first = scope;
        this.second = channelListOpen;
        this.third = channel;
        this.fourth = trackHelper;
        this.kind = kind;
    }

    @Override
    public Object a(Object value) {
        if (kind == 9) {
            PlayerProgress player = (PlayerProgress) second;
            long target = ((Number) value).longValue();
            if (((PlaybackPositionSeeker) first).trySeek(target - ((wz0) player.exoPlayer).k())) {
                PlayerControlsKt.updateProgress(player, (ax2) third, (ax2) fourth);
            }
        } else {
            ((km2) second).setValue(false);
            ChannelSwitchAction.playChannelAt((ke0) first, (MutableStateValue) third, ((Number) value).intValue(), (TrackHelperAdapter) fourth);
        }
        return Unit.INSTANCE;
    }
}
