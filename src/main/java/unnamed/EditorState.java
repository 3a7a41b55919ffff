/*
 * The text input state whose commands SwitchedFunction kind 27 logs.
 */
package unnamed;

public interface EditorState {
}
