/*
 * Reads timestamps around a byte position for ExtractorSeekLoop: read looks at the input from its
 * current position and tells whether the target lies before, after or at what it found; reset
 * drops any state kept between reads once a search ends.
 */
package unnamed;

import androidx.media3.extractor.ExtractorInput;

import java.io.IOException;

public interface TimestampSeeker {
    TimestampSearchResult read(ExtractorInput input, long targetTimestamp) throws IOException;

    void reset();
}
