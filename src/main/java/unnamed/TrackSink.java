/*
 * Where a MediaOutput's track writes its format and samples: Media3's TrackOutput.
 */
package unnamed;

import androidx.media3.extractor.TrackOutput;

public interface TrackSink extends TrackOutput {
}
