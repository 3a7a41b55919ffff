/*
 * Merges several packets into this one larger packet. It copies each packet's bytes, takes its
 * timestamp from the first packet and records the last packet's timestamp, and stops accepting
 * packets at a count or byte limit; reset empties it for reuse.
 */
package unnamed;

import androidx.media3.common.util.Assertions;
import androidx.media3.decoder.DecoderInputBuffer;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class PacketBuffer extends DecoderInputBuffer {
    public int packetCount;
    public byte maxPackets;
    public long lastTimestamp;

    public PacketBuffer(int maxBytes) {
        super(maxBytes);
    }

    /**
     * Returns false and leaves the batch unchanged once it is full. Packets carrying any of the
     * three checked flags fail checkState.
     */
    public boolean appendPacket(DecoderInputBuffer packet) {
        Assertions.checkState(!packet.isEncrypted());
        Assertions.checkState(!packet.hasSupplementalData());
        Assertions.checkState(!packet.isEndOfStream());
        if (isStarted()) {
            if (packetCount >= this.maxPackets) {
                return false;
            }
            Buffer buffer = packet.data;
            if (buffer != null && this.data != null) {
                int position = this.data.position();
                // Refuses a packet whose remaining bytes would push the write position past
                // 3072000.
                if (buffer.remaining() + position > 3072000) {
                    return false;
                }
            }
        }
        int i = packetCount;
        packetCount = i + 1;
        // Only the first packet sets the batch timestamp, and it sets kind to 1 when it carries
        // flag 1.
        if (i == 0) {
            timeUs = packet.timeUs;
            if (packet.isKeyFrame()) {
                setFlags(1);
            }
        }
        ByteBuffer buffer2 = packet.data;
        if (buffer2 != null) {
            ensureSpaceForWrite(buffer2.remaining());
            this.data.put(buffer2);
        }
        lastTimestamp = packet.timeUs;
        return true;
    }

    @Override
    public void clear() {
        super.clear();
        packetCount = 0;
    }

    public boolean isStarted() {
        return packetCount > 0;
    }
}
