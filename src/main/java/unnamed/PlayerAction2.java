/*
 * A one-argument callback of three slots, picked by kind. Kind 23 is a continue-watching entry's
 * click on the resume screen (first: the root's navigate action, second: the navigator, third: the
 * root view model): while the licence does not let the user in, it opens the activation notice;
 * otherwise a movie opens its detail (movie/{key}) and an episode its series (series_detail/{key}).
 * Kind 18 is the player screen's effect on its ExoPlayer (first: the density, second: the player,
 * third: the position keeper's state): when the player leaves the composition, its position is
 * saved and it is released.
 * Kind 17 is a track sheet's choice (first: the player, second: the sheet's TrackItem, third: the
 * open sheet's state): a row of a group plays its tracks (an override of that track type, the
 * type enabled); the row without a group (subtitles off, quality auto) turns the subtitles off or
 * lets the player pick the quality again; the sheet then closes.
 */
package unnamed;

import android.net.Uri;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.media3.common.C;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.exoplayer.ExoPlayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlayerAction2 implements cb1 {
    private final Object first;
    private final Object second;
    private final Object third;
    private final byte kind;

    public PlayerAction2(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object a(Object arg) {
        if (kind == 17) {
            ExoPlayer player = (ExoPlayer) first;
            int type = ((TrackItem) second).trackType;
            TrackEntry entry = (TrackEntry) arg;
            TrackSelectionParameters.Builder parameters = player.getTrackSelectionParameters().buildUpon().clearOverridesOfType(type);
            if (entry.group != null) {
                parameters.setOverrideForType(new TrackSelectionOverride(entry.group.b.trackGroup, entry.trackIndices)).setTrackTypeDisabled(type, false);
            } else {
                parameters.setTrackTypeDisabled(type, type == C.TRACK_TYPE_TEXT);
            }
            player.setTrackSelectionParameters(parameters.build());
            ((km2) third).setValue(null);
            return Unit.INSTANCE;
        }
        if (kind == 18) {
            return (DisposableEffectResult) () -> AutoHideEffectKt.savePositionAndRelease((ExoPlayer) second,
                    (PlaybackPositionSeeker) ((km2) third).getValue());
        }
        Function1 navigate = (Function1) first;
        EventHandler navigator = (EventHandler) second;
        ViewModelSource session = (ViewModelSource) third;
        ResumeItem entry = (ResumeItem) arg;
        if (!session.isActivated()) {
            navigator.navigateTo(Destination.Activation.route);
        } else if (entry.seriesKey != null && entry.kind != ItemKind.MOVIE) {
            navigate.invoke("series_detail/" + Uri.encode(entry.seriesKey));
        } else {
            navigate.invoke("movie/" + Uri.encode(entry.key));
        }
        return Unit.INSTANCE;
    }
}
