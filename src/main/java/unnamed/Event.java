/*
 * An event an EventDispatcherNode's sink takes.
 */
package unnamed;

public interface Event {
}
