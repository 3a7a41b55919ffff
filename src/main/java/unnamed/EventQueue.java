/*
 * A queue that SwitchedFunction kind 17 sends index events to.
 */
package unnamed;

public interface EventQueue {
    void send(Object event);
}
