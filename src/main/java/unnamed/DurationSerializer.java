/*
 * Serializes durations as ISO-8601 strings such as PT1H30M under the descriptor name
 * kotlin.time.Duration, and reads them back through ParseUtils.parseIsoDuration. The singleton
 * keeps no state.
 */
package unnamed;

import kotlin.time.Duration;
import kotlin.time.DurationUnit;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

public final class DurationSerializer implements ValueBinder {
    public static final DurationSerializer instance = new DurationSerializer();
    public static final SerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.time.Duration", PrimitiveKind.STRING.INSTANCE);

    @Override // unnamed.ValueBinder
    public final void bind(Encoder encoder, Object value) {
        long raw = Units.rawValue(value);
        Duration.Companion companion = Duration.Companion;
        StringBuilder sb = new StringBuilder();
        if (raw < 0) {
            sb.append('-');
        }
        sb.append("PT");
        // A negative duration gets a leading minus, and its parts come from the absolute value, so
        // minus 90 minutes becomes -PT1H30M.
        long absolute = raw < 0 ? Units.negate(raw) : raw;
        long hours = Units.convert(absolute, DurationUnit.HOURS);
        int minutes = Units.isInfinite(absolute) ? 0 : (int) (Units.convert(absolute, DurationUnit.MINUTES) % 60);
        int seconds = Units.isInfinite(absolute) ? 0 : (int) (Units.convert(absolute, DurationUnit.SECONDS) % 60);
        int nanosPart = Units.nanosPart(absolute);
        // An infinite duration is written with a fixed hours value and zero minutes and seconds.
        if (Units.isInfinite(raw)) {
            hours = 9999999999999L;
        }
        boolean hasHours = hours != 0;
        boolean hasSeconds = (seconds == 0 && nanosPart == 0) ? false : true;
        // Minutes are written when non-zero, or as 0M when both hours and seconds are present, so
        // 1 hour 5 seconds becomes PT1H0M5S.
        boolean hasMinutes = minutes != 0 || (hasSeconds && hasHours);
        if (hasHours) {
            sb.append(hours);
            sb.append('H');
        }
        if (hasMinutes) {
            sb.append(minutes);
            sb.append('M');
        }
        // Seconds, with up to nine fraction digits, are also written when nothing else was, so a
        // zero duration still has a seconds part after PT.
        if (hasSeconds || (!hasHours && !hasMinutes)) {
            Units.appendFraction(sb, seconds, nanosPart, 9, "S", true);
        }
        encoder.encodeString(sb.toString());
    }

    @Override // unnamed.ValueBinder
    public final SerialDescriptor getFormat() {
        return descriptor;
    }

    @Override // unnamed.ValueBinder
    public final Object resolve(Decoder decoder) {
        Duration.Companion companion = Duration.Companion;
        String decodeString = decoder.decodeString();
        long parsed;
        try {
            parsed = ParseUtils.parseIsoDuration(decodeString);
            // A result equal to Units.INVALID throws IllegalStateException, which is not
            // rewrapped. Only an IllegalArgumentException from the parser is rewrapped, with the
            // input text quoted.
            if (!(parsed != Units.INVALID)) {
                throw new IllegalStateException("invariant failed");
            }
        } catch (IllegalArgumentException e) {
            throw new IllegalArgumentException("Invalid ISO duration string format: '" + decodeString + "'.", e);
        }
        return Units.box(parsed);
    }
}
