/*
 * Makes the track selector of the player screen's ExoPlayer (PlayerControlsKt.TextStyleLarge's
 * value; np1.u builds the player with it). The default is Media3's own DefaultTrackSelector, the
 * one ExoPlayer.Builder would pick itself; a screen or test can provide another through the local.
 */
package unnamed;

import android.content.Context;

import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.trackselection.TrackSelector;

public interface ys2 {
    TrackSelector a(Context context);

    ys2 DEFAULT = DefaultTrackSelector::new;
}
