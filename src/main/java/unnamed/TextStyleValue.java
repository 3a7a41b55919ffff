/*
 * The text style a TextInputModifierNode is given with its text field.
 */
package unnamed;

public interface TextStyleValue {
}
