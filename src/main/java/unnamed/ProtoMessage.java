/*
 * A protocol-buffer message: its serialized size as its schema counts it.
 */
package unnamed;

public interface ProtoMessage {
    int serializedSize(ProtoSchema schema);
}
