/*
 * What a text field's text is measured with: its style (TextStyle), density (Density) and font
 * resolver (FontFamily.Resolver).
 */
package unnamed;

public final class TextMeasureInputs {
    public final Object style;
    public final Object density;
    public final Object fontResolver;

    public TextMeasureInputs(Object style, Object density, Object fontResolver) {
        this.style = style;
        this.density = density;
        this.fontResolver = fontResolver;
    }
}
