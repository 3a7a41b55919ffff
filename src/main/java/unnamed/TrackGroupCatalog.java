/*
 * The track selection parameters a TrackGroupBuilder picks tracks under (Media3's
 * TrackSelectionParameters: preferred languages, size and bitrate limits, disabled types).
 */
package unnamed;

import androidx.media3.common.TrackSelectionParameters;

public final class TrackGroupCatalog {
    public final TrackSelectionParameters parameters;

    public TrackGroupCatalog(TrackSelectionParameters parameters) {
        this.parameters = parameters;
    }
}
