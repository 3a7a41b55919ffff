/*
 * An event a Dispatcher's sink takes.
 */
package unnamed;

public interface Event {
}
