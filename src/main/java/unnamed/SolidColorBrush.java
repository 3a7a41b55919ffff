/*
 * Paints with one fixed color. applyTo folds the requested alpha into the color itself, and
 * equality and hashing follow the stored color value.
 */
package unnamed;

public final class SolidColorBrush extends Brush {
  public final long color;

  public SolidColorBrush(long color) {
    this.color = color;
  }

  @Override
  public void applyTo(float alpha, long size, DrawScope drawScope) {
    // The scope alpha is reset to 1 because alpha travels in the color. For example, a color alpha
    // of 0.8 with alpha 0.5 gives 0.4.
    drawScope.setAlpha(1.0F);
    long newColor =
        (alpha == 1.0f)
            ? color
            : Colors.copyWithAlpha(color, (Colors.alphaOf(this.color) * alpha));
    drawScope.setColor(newColor);
    if (drawScope.shader != null) {
      drawScope.setShader(null);
    }
  }

  @Override
  public String toString() {
    return "SolidColor(value=" + Colors.describe(color) + ")";
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof SolidColorBrush)) return false;
    SolidColorBrush that = (SolidColorBrush) o;
    return ULongs.areEqual(color, that.color);
  }

  @Override
  public int hashCode() {
    return Long.hashCode(color);
  }
}
