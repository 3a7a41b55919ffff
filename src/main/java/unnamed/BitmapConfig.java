/*
 * A bitmap configuration as compose numbers it (0 ARGB_8888, 1 ALPHA_8, 2 RGB_565, 3 RGBA_F16,
 * 4 HARDWARE).
 */
package unnamed;

public final class BitmapConfig {
    public final int value;

    public BitmapConfig(int value) {
        this.value = value;
    }
}
