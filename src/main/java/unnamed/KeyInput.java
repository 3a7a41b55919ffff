/*
 * A key event among input events.
 */
package unnamed;

public interface KeyInput extends InputEvent {
}
