/*
 * Reads Ogg packets for a stream. The first packet becomes a b41 setup and a format with MIME
 * "audio/ogg". A packet whose low seven type bits equal 3 adds a seek table and builds a yt
 * seeker. A packet whose type byte is -1 gives that seeker its position. d(true) clears the setup
 * and seeker so the next packet is read as first again.
 */
package unnamed;

import java.util.Arrays;

public final class OggHeaderReader extends qz3 {


    public b41 setup;

    public yt audioSeeker;


    @Override
    public final boolean c(cy2 packet, long position, n91 setupData) {

        byte[] data = packet.a;

        b41 current = this.setup;

        if (current == null) {

            // Bytes from offset 9 up to packet.c form the data passed to c() before the format is
            // built.
            l91 builder = (this.setup = new b41(17, data)).c(Arrays.copyOfRange(data, 9, packet.c), null).a();

            builder.n = ni2.n("audio/ogg");

            setupData.l = new m91(builder);

            return true;
        }

        byte packetType = data[0];

        // Type 3 carries the seek table.
        if ((packetType & 0x7f) == 3) {

            vt1 seekTable = vi3.o0(packet);

            // b41 is immutable here, so a new one is built with the same fields and the seek table
            // added.
            b41 updated = new b41(current.a, current.b, current.c, current.d, current.e, current.g, current.h, current.j, seekTable, current.l);

            this.setup = updated;

            yt seeker = new yt();

            seeker.l = updated;

            seeker.m = seekTable;

            seeker.j = -1L;

            seeker.k = -1L;

            this.audioSeeker = seeker;

            return true;
        }

        // This packet returns false, and is the only one that does. If no seek-table packet came
        // first, no seeker is published.
        if (packetType == -1) {

            yt seeker = this.audioSeeker;

            if (seeker != null) {

                seeker.j = position;

                setupData.k = seeker;
            }

            ((m91) setupData.l).getClass();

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
