/*
 * The focus owner a ComposeViewHost hands out; FocusCoordinator is what it does.
 */
package unnamed;

public interface FocusHolder {
}
