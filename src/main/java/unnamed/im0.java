/*
 * Media3's TrackSelectionParameters.Builder under its short name, started from the player's
 * current parameters: b(type) clears the track overrides of one track type (2 is video: an item
 * starts at automatic quality), a() builds the parameters.
 */
package unnamed;

import androidx.media3.common.TrackSelectionParameters;

public final class im0 {
    private final TrackSelectionParameters.Builder builder;

    public im0(TrackSelectionParameters parameters) {
        this.builder = parameters.buildUpon();
    }

    public im0 b(int trackType) {
        builder.clearOverridesOfType(trackType);
        return this;
    }

    public TrackSelectionParameters a() {
        return builder.build();
    }
}
