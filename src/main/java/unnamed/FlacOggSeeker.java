/*
 * Seeker of a FLAC stream in Ogg, built from the stream's seek table: the stream's metadata, its
 * seek table, the byte offset of the first audio frame and the granule a pending seek aims at
 * (-1 for none).
 */
package unnamed;

import androidx.media3.extractor.FlacStreamMetadata;

public final class FlacOggSeeker {
    public FlacStreamMetadata streamMetadata;
    public FlacStreamMetadata.SeekTable seekTable;
    public long firstFrameOffset;
    public long pendingSeekGranule;
}
