/*
 * What a node writes its semantics into (compose-ui's SemanticsPropertyReceiver): set records a
 * value under a key; the node's draw pass receives it as well.
 */
package unnamed;

public interface RenderScope {
    void set(SemanticsKey key, Object value);
}
