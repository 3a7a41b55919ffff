/*
 * A child that can be measured with packed constraints into a MeasuredChild. Its intrinsic sizes
 * (what a parent policy asks before measuring) are, unless the child knows better, the size it
 * measures to with the other side bounded by the given one and the asked side unbounded.
 */
package unnamed;

public interface MeasurableChild {
    MeasuredChild measure(long constraints);

    default int minIntrinsicWidth(int height) {
        return maxIntrinsicWidth(height);
    }

    default int maxIntrinsicWidth(int height) {
        return measure(ConstraintPacker.pack(0, 0, 0, height, 7)).width;
    }

    default int minIntrinsicHeight(int width) {
        return maxIntrinsicHeight(width);
    }

    default int maxIntrinsicHeight(int width) {
        return measure(ConstraintPacker.pack(0, width, 0, 0, 13)).height;
    }
}
