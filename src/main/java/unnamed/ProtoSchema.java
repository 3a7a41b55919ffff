/*
 * The schema of a protocol-buffer message type: writes a message's fields through a writer.
 */
package unnamed;

public interface ProtoSchema {
    void writeTo(Object message, TrackHelperAdapter writer);
}
