/*
 * A scope that knows its layout direction (compose-ui's IntrinsicMeasureScope.layoutDirection);
 * one that does not say is left to right.
 */
package unnamed;

public interface DirectionalScope {
    default ThemeConfig getLayoutDirection() {
        return ThemeConfig.Ltr;
    }
}
