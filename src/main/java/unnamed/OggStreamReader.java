/*
 * Base of the readers of one Ogg logical stream. c reads one header packet (its bytes, the byte
 * position where the packet's page starts) into setupData and returns false once the headers are
 * over and the packet is audio; d(true) starts the stream again with fresh setup data, so the
 * next packet is read as a header.
 */
package unnamed;

import androidx.media3.common.util.ParsableByteArray;

import java.io.IOException;

public abstract class OggStreamReader {
    public SetupData setupData = new SetupData();

    public abstract boolean c(ParsableByteArray packet, long position, SetupData setupData) throws IOException;

    public void d(boolean reset) {
        if (reset) {
            this.setupData = new SetupData();
        }
    }
}
