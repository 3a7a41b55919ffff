/*
 * Reads Ogg packets for a stream. The first packet becomes a b41 setup and a format with MIME
 * "audio/ogg". A packet whose low seven type bits equal 3 adds a seek table and builds a yt
 * seeker. A packet whose type byte is -1 gives that seeker its position. d(true) clears the setup
 * and seeker so the next packet is read as first again.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.FlacMetadataReader;
import androidx.media3.extractor.FlacStreamMetadata;

import java.util.Arrays;

public final class OggHeaderReader extends OggStreamReader {


    public FlacStreamMetadata setup;

    public FlacOggSeeker audioSeeker;


    @Override
    public final boolean c(ParsableByteArray packet, long position, SetupData setupData) {

        byte[] data = packet.getData();

        FlacStreamMetadata current = this.setup;

        if (current == null) {

            // Bytes from offset 9 up to packet.c form the data passed to c() before the format is
            // built.
            Format.Builder builder = (this.setup = new FlacStreamMetadata(data, 17)).getFormat(Arrays.copyOfRange(data, 9, packet.limit()), null).buildUpon();

            builder.setContainerMimeType(MimeTypes.normalizeMimeType("audio/ogg"));

            setupData.format = builder.build();

            return true;
        }

        byte packetType = data[0];

        // Type 3 carries the seek table.
        if ((packetType & 0x7f) == 3) {

            FlacStreamMetadata.SeekTable seekTable = FlacMetadataReader.readSeekTableMetadataBlock(packet);

            // b41 is immutable here, so a new one is built with the same fields and the seek table
            // added.
            FlacStreamMetadata updated = current.copyWithSeekTable(seekTable);

            this.setup = updated;

            FlacOggSeeker seeker = new FlacOggSeeker();

            seeker.streamMetadata = updated;

            seeker.seekTable = seekTable;

            seeker.firstFrameOffset = -1L;

            seeker.pendingSeekGranule = -1L;

            this.audioSeeker = seeker;

            return true;
        }

        // This packet returns false, and is the only one that does. If no seek-table packet came
        // first, no seeker is published.
        if (packetType == -1) {

            FlacOggSeeker seeker = this.audioSeeker;

            if (seeker != null) {

                seeker.firstFrameOffset = position;

                setupData.oggSeeker = seeker;
            }

            ((Format) setupData.format).getClass();

            return false;
        }

        return true;
    }

    @Override
    public final void d(boolean reset) {

        super.d(reset);

        if (reset) {

            this.setup = null;

            this.audioSeeker = null;
        }
    }
}
