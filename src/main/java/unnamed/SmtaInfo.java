/*
 * Value object for an smta entry, holding a capture frame rate and an SVC temporal layer count.
 * Equality, hashing and the text form all use both fields.
 */
package unnamed;

import androidx.media3.common.Metadata;

public final class SmtaInfo implements Metadata.Entry {
    public final float frameRate;
    public final short temporalLayers;

    /**
     * The layer count is narrowed to short, so values outside the short range wrap; toString
     * widens it back to int.
     */
    public SmtaInfo(int temporalLayers, float frameRate) {
        this.frameRate = frameRate;
        this.temporalLayers = (short) temporalLayers;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (SmtaInfo.class != obj.getClass()) {
            return false;
        }
        SmtaInfo other = (SmtaInfo) obj;
        if (this.frameRate != other.frameRate) {
            z = false;
        } else if (this.temporalLayers != other.temporalLayers) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Uses the usual seed-and-31 combination, where 527 is 17 times 31. For example, a float
        // hash of h and 2 layers gives (527 + h) * 31 + 2.
        return (Float.valueOf(this.frameRate).hashCode() + 527) * 31 + this.temporalLayers;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("smta: captureFrameRate=");
        builder.append(this.frameRate);
        builder.append(", svcTemporalLayerCount=");
        builder.append((int) this.temporalLayers);
        return builder.toString();
    }
}
