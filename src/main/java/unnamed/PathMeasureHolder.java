/*
 * A path measure (compose-ui's AndroidPathMeasure): measure is the platform one, set to a path;
 * getSegment copies the part between two distances along it into a compose path.
 */
package unnamed;

import android.graphics.PathMeasure;

public final class PathMeasureHolder {
    public final PathMeasure measure = new PathMeasure();

    public final boolean getSegment(float startDistance, float stopDistance, ComposePath destination) {
        return measure.getSegment(startDistance, stopDistance, destination.androidPath, true);
    }
}
