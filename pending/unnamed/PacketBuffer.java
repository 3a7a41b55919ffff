/*
 * Merges several packets into this one larger packet. It copies each packet's bytes, takes its
 * timestamp from the first packet and records the last packet's timestamp, and stops accepting
 * packets at a count or byte limit; reset empties it for reuse.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class PacketBuffer extends Packet {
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
    public boolean appendPacket(Packet packet) {
        PlaylistHelper.checkState(!packet.hasFlag(1073741824));
        PlaylistHelper.checkState(!packet.hasFlag(268435456));
        PlaylistHelper.checkState(!packet.hasFlag(4));
        if (isStarted()) {
            if (packetCount >= this.maxPackets) {
                return false;
            }
            Buffer buffer = packet.buffer;
            if (buffer != null && this.buffer != null) {
                int position = this.buffer.position();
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
            timestamp = packet.timestamp;
            if (packet.hasFlag(1)) {
                kind = 1;
            }
        }
        ByteBuffer buffer2 = packet.buffer;
        if (buffer2 != null) {
            ensureCapacity(buffer2.remaining());
            this.buffer.put(buffer2);
        }
        lastTimestamp = packet.timestamp;
        return true;
    }

    @Override
    public void reset() {
        super.reset();
        packetCount = 0;
    }

    public boolean isStarted() {
        return packetCount > 0;
    }
}
