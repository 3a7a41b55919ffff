/*
 * Callback contract receiving a NodeOwner whenever an event is handled.
 */
package unnamed;

public interface ViewEventListener extends EventListenerBase {

   void handleEvent(NodeOwner owner);
}
