/*
 * A protocol-buffer output (protobuf-lite's CodedOutputStream over a byte stream): tags and varints
 * are written as the wire format says; wrapper is the writer a schema is handed
 * (TrackHelperAdapter kind 17).
 */
package unnamed;

import java.io.ByteArrayOutputStream;

public final class ProtoOutput {
    public final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    public TrackHelperAdapter wrapper;

    /** A field's tag: the field number shifted left by three, or-ed with the wire type. */
    public void writeTag(int fieldNumber, int wireType) {
        writeVarint((fieldNumber << 3) | wireType);
    }

    /** Seven bits a byte, lowest first, the high bit set on every byte but the last. */
    public void writeVarint(int value) {
        // A negative int is sign-extended and takes ten bytes, as protobuf writes it.
        long v = value;
        while ((v & ~0x7fL) != 0) {
            bytes.write((int) ((v & 0x7f) | 0x80));
            v >>>= 7;
        }
        bytes.write((int) v);
    }
}
