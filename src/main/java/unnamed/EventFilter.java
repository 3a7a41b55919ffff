/*
 * Tests the key events among input events (SwitchedFunction kind 26 lets any other event through).
 */
package unnamed;

public interface EventFilter {
    Object test(InputEvent event);
}
