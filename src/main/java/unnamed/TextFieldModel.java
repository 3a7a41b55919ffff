/*
 * The state of a text field a TextInputModifierNode serves (foundation's TextFieldState).
 */
package unnamed;

public interface TextFieldModel {
}
