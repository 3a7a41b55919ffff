/*
 * Immutable path segment holding the points (x1, y1) and (x2, y2), with equals, hashCode and
 * toString over all four floats.
 */
package unnamed;

public final class ReflectiveCurveTo extends PathSegment {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    public ReflectiveCurveTo(float x1, float y1, float x2, float y2) {
        super(2);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ReflectiveCurveTo)) {
            return false;
        } else {
            ReflectiveCurveTo that = (ReflectiveCurveTo)other;
            // Float.compare rather than == means two NaN coordinates compare equal while 0.0f and
            // -0.0f do not, consistent with Float.hashCode.
            if (Float.compare(this.x1, that.x1) != 0) {
                return false;
            } else if (Float.compare(this.y1, that.y1) != 0) {
                return false;
            } else if (Float.compare(this.x2, that.x2) != 0) {
                return false;
            } else {
                return Float.compare(this.y2, that.y2) == 0;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds the four fields with multiplier 31 through StringTemplates.a, starting from
        // Float.hashCode(x1) * 31 and adding Float.hashCode(y2) last.
        return Float.hashCode(this.y2) + StringTemplates.a(this.x2, StringTemplates.a(this.y1, Float.hashCode(this.x1) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ReflectiveCurveTo(x1=");
        builder.append(this.x1);
        builder.append(", y1=");
        builder.append(this.y1);
        builder.append(", x2=");
        builder.append(this.x2);
        builder.append(", y2=");
        builder.append(this.y2);
        builder.append(')');
        return builder.toString();
    }
}
