/*
 * A modifier node that listens for events of the layout it sits on (a compose-ui DelegatableNode).
 */
package unnamed;

public interface EventListenerBase extends NodeDelegate {
}
