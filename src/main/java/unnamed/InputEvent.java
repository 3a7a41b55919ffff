/*
 * An input event an EventFilter may look at.
 */
package unnamed;

public interface InputEvent {
}
