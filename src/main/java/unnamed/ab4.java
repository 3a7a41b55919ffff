/*
 * Media3's TrackSelectionParameters under its short name (the player's current track choices,
 * wz0.u()): the same parameters, rebuilt from the player's.
 */
package unnamed;

import androidx.media3.common.TrackSelectionParameters;

public final class ab4 extends TrackSelectionParameters {
    public ab4(TrackSelectionParameters parameters) {
        super(parameters.buildUpon());
    }
}
